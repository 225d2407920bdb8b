/*
 * Stand-in for the maker's channel SDK (not served on a public registry): it reads the
 * distribution channel that a packer writes into the installed package. This build is packed by
 * no channel tool, so the channel is whatever the manifest's meta-data "channel" says, or null.
 */
package com.meituan.android.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ChannelProvider {

    private ChannelProvider() {
    }

    /**
     * @return the channel name, or null when the package carries none
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("channel");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
