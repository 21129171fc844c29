package com.ixverio.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declared with the raw Creator type, so the overrides return Object; the typed helpers keep
 * results as IxverioADiyAdInfo.
 */
final class DiyAdInfoCreator implements Parcelable.Creator {
    DiyAdInfoCreator() {
    }

    public IxverioADiyAdInfo createInfo(Parcel p) {
        return new IxverioADiyAdInfo(p);
    }

    /**
     * The array has the requested size with all entries null.
     */
    public IxverioADiyAdInfo[] createArray(int size) {
        return new IxverioADiyAdInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel p) {
        return createInfo(p);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
