/*
 * Implements WGSaveUpdateObserver with an empty body, adding no behaviour of its own.
 */
package com.yq.dstzb;

import com.tencent.msdk.api.WGSaveUpdateObserver;

class SaveUpdateDemoObserver implements WGSaveUpdateObserver {
}
