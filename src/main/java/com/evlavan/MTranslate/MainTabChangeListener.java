/*
 * Logs the id of each newly selected tab at info level. The stored Main reference is not used in
 * the callback.
 */
package com.evlavan.MTranslate;

import android.widget.TabHost;

final class MainTabChangeListener implements TabHost.OnTabChangeListener
{

    MainTabChangeListener(Main main)
    {
        super();
        this.main = main;
    }

    @Override
    public final void onTabChanged(String tabId)
    {
        Logger.info("Main", "MTranslate", "onTabChanged!!! : " + tabId);
    }

    final Main main;
}
