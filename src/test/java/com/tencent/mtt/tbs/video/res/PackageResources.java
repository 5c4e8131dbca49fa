/*
 * Builds a resource APK from three arguments: a source directory holding AndroidManifest.xml and
 * res/, a working directory, and the output APK path. The res tree and the manifest are copied
 * into the layout the encoder scans. A values/public.xml that pins every R field to its id is then
 * written before scanDirectory runs, so the encoded table keeps R's ids.
 */
package com.tencent.mtt.tbs.video.res;

import com.reandroid.apk.ApkModuleXmlEncoder;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** Builds the resource APK from AndroidManifest.xml and res/, with every id taken from R. */
public final class PackageResources {
	public static void main(String[] args) throws Exception {
		Path src = Path.of(args[0]), dir = Path.of(args[1]);
		Path res = dir.resolve("resources/package_1/res");
		copy(src.resolve("res"), res);
		Files.copy(src.resolve("AndroidManifest.xml"), dir.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
		// getClasses yields R's public nested classes. Each one's simple name, such as string or
		// dimen, becomes the type attribute, and the field value becomes the id, padded to eight
		// hex digits.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				xml.append(String.format("\t<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n",
						type.getSimpleName(), field.getName(), field.getInt(null)));
			}
		}
		// This replaces any public.xml copied from the source. It needs res/values to exist
		// already, which only holds if the source res has a values folder.
		Files.writeString(res.resolve("values/public.xml"), xml.append("</resources>\n"));
		ApkModuleXmlEncoder encoder = new ApkModuleXmlEncoder();
		encoder.scanDirectory(dir.toFile());
		// The table package takes R's package name, which RTest expects as the prefix returned by
		// getResourceName.
		encoder.getApkModule().getTableBlock().pickOne().setName(R.class.getPackageName());
		encoder.getApkModule().writeApk(new File(args[2]));
	}

	/**
	 * Files.walk visits a directory before anything inside it, so each target directory is created
	 * before files are copied into it. The root itself relativizes to an empty path and maps to
	 * `to`.
	 */
	private static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> paths = Files.walk(from)) {
			for (Path path : (Iterable<Path>) paths::iterator) {
				Path target = to.resolve(from.relativize(path).toString());
				if (Files.isDirectory(path)) {
					Files.createDirectories(target);
				} else {
					Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
