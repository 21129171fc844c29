/*
 * Robolectric checks for the ad view, its parcelable ad info and Reflector. A click must pass the
 * view's info and a continuation holder to the custom handler. Every info field must survive a
 * Parcel round trip. Reflector must find methods by name and arity.
 */
package com.ixverio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Parcel;

import com.ixverio.config.Kuleyoub;
import com.ixverio.utils.Reflector;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

	/**
	 * Every field gets a distinct value, so a swapped or dropped field in the parcel code fails an
	 * assertion.
	 */
	static IxverioADiyAdInfo info() {
		IxverioADiyAdInfo info = new IxverioADiyAdInfo();
		info.setAppId(7);
		info.setAppName("name");
		info.setAppKind(3);
		info.setAppSize("2M");
		info.setAppText("text");
		info.setAppVersion("1.2");
		info.setDescription("desc");
		info.setIconUrl("icon.png");
		info.setMaterialMap(Map.of("big", "big.png"));
		return info;
	}

	@Test
	public void clickHandsInfoAndHolderToResponse() {
		IxverioACustomRelativelayout view = new IxverioACustomRelativelayout(RuntimeEnvironment.getApplication());
		IxverioADiyAdInfo info = info();
		view.setDiyAdInfo(info);
		IxverioADiyAdInfo[] clicked = new IxverioADiyAdInfo[1];
		view.setCustomClickResponse((diyAdInfo, holder) -> {
			clicked[0] = diyAdInfo;
			holder.executeNext();
		});
		view.performClick();
		assertSame(info, clicked[0]);
	}

	@Test
	public void infoSurvivesParcelAndReadsMaterial() {
		Parcel parcel = Parcel.obtain();
		info().writeToParcel(parcel, 0);
		// Rewinds to the start so createFromParcel reads what writeToParcel wrote, rather than
		// reading from the end of the data.
		parcel.setDataPosition(0);
		IxverioADiyAdInfo copy = IxverioADiyAdInfo.CREATOR.createFromParcel(parcel);
		assertEquals(7, (int) copy.getAppId());
		assertEquals("name", copy.getAppName());
		assertEquals(3, (int) copy.getAppKind());
		assertEquals("2M", copy.getAppSize());
		assertEquals("text", copy.getAppText());
		assertEquals("1.2", copy.getAppVersion());
		assertEquals("desc", copy.getDescription());
		assertEquals("icon.png", copy.getIconUrl());
		assertEquals("big.png", copy.getImageUrl("big"));
		// A key missing from the material map and an info with no map set at all both answer null.
		assertNull(copy.getImageUrl("small"));
		assertNull(new IxverioADiyAdInfo().getImageUrl("big"));
		assertEquals(2, IxverioADiyAdInfo.CREATOR.newArray(2).length);
	}

	@Test
	public void reflectorCallsByNameAndNamesStayEncoded() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Reflector list = Reflector.create(context, "java.util.ArrayList");
		list.invoke("add", "x");
		assertEquals(1, list.invoke("size"));
		// size has no one-argument form, so the arity check finds nothing and
		// NoSuchMethodException carries the name.
		assertThrows(NoSuchMethodException.class, () -> list.invoke("size", 1));
		// The class name constant is pinned in its encoded form, and loading a class under that
		// undecoded name must fail.
		assertEquals("18979C186E26677B06A8BAE2377CC6800B7514533C27C6A343F376E1BB91FD15", Kuleyoub.CRLL);
		assertThrows(ClassNotFoundException.class, () -> Reflector.create(context, Kuleyoub.CRLL));
	}
}
