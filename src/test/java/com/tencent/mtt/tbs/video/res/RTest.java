/*
 * Robolectric tests that check the packaged resources against R. Every R field must resolve to its
 * own name, each video_dp_ dimension must equal the dp value written in its name, the HD list must
 * hold the four labels in order, and enter and exit animations must end at full and zero alpha. An
 * id just past one of R's must not resolve.
 */
package com.tencent.mtt.tbs.video.res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyIdResolvesToItsOwnName() throws Exception {
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Resource names take the form package:type/entry, built here from R's package,
				// the nested class name and the field name.
				assertEquals(R.class.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
						res.getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void eachDpDimenMeasuresItsName() throws Exception {
		String prefix = "video_dp_";
		for (Field field : R.dimen.class.getFields()) {
			String name = field.getName();
			if (name.startsWith(prefix)) {
				// For example, video_dp_18_5 leaves "18_5", which becomes "18.5" and then 18.5f.
				// That value is converted to pixels and compared with a tolerance of 0.001.
				float dp = Float.parseFloat(name.substring(prefix.length()).replace('_', '.'));
				assertEquals(name, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()),
						res.getDimension(field.getInt(null)), 0.001f);
			}
		}
	}

	@Test
	public void hdListHoldsTheDefinitionsInOrder() {
		assertArrayEquals(new String[] {"Smooth", "High", "Super", "Blu-ray"},
				res.getStringArray(R.array.video_hd_items_list));
	}

	@Test
	public void enterAnimationsFadeInAndExitAnimationsFadeOut() throws Exception {
		for (Field field : R.anim.class.getFields()) {
			Animation animation = AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), field.getInt(null));
			Transformation end = new Transformation();
			// Starting at 0 and sampling at getDuration puts the animation at its final frame.
			// Enter animations must end at alpha 1, and every other animation must end at 0.
			animation.setStartTime(0);
			animation.getTransformation(animation.getDuration(), end);
			assertEquals(field.getName(), field.getName().endsWith("_enter_anim") ? 1f : 0f, end.getAlpha(), 0f);
		}
	}

	@Test(expected = Resources.NotFoundException.class)
	public void anIdThatRDoesNotHoldIsNotFound() {
		// This passes only while no string resource occupies the id one past
		// video_wifi_to_2g3g_msg.
		res.getString(R.string.video_wifi_to_2g3g_msg + 1);
	}
}
