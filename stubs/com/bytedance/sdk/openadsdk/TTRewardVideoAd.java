/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk (an ad service, not rebuilt here): an ad type
 * the app names but never loads.
 */
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
