// Stand-in for MSDK's update observer (no members are called).
package com.tencent.msdk.api;

public interface WGSaveUpdateObserver {
}
