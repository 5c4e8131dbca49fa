/*
 * Looks up one resource of each kind (string, color, dimension, drawable, animation and string
 * array) through R's ids under Robolectric and prints each result. Nothing is asserted, so the
 * test passes whenever every lookup succeeds.
 */
package com.tencent.mtt.tbs.video.res;

import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Looks resources up by R's ids, as a caller would. Run with: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void lookUp() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		System.out.println("string  video_ok: " + res.getString(R.string.video_ok));
		// The null theme means no theme attributes are applied. %08X prints the packed ARGB int as
		// eight hex digits, so opaque red 0xFFFF0000 shows as #FFFF0000.
		System.out.printf("color   video_seekbar_played: #%08X%n", res.getColor(R.color.video_seekbar_played, null));
		// getDimension scales the stored value by the display metrics, so the printed number is in
		// pixels, not dp.
		System.out.println("dimen   video_dp_18_5: " + res.getDimension(R.dimen.video_dp_18_5) + "px");
		System.out.println("drawable video_back: " + res.getDrawable(R.drawable.video_back, null));
		System.out.println("anim    video_menu_showing_enter_anim: "
				+ AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.video_menu_showing_enter_anim));
		System.out.println("array   video_hd_items_list: " + Arrays.toString(res.getStringArray(R.array.video_hd_items_list)));
	}
}
