/*
 * Extension module for the Rong IM kit that supplies the plugin list for the chat input area. Its
 * lifecycle overrides only delegate to DefaultExtensionModule. getPluginModules builds a new list
 * on each call instead of extending the parent's, so only the plugins added here are offered.
 */
package com.lxj.logisticscompany.UI.Im;

import android.content.Context;

import io.rong.common.RLog;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class SealExtensionModule extends DefaultExtensionModule {
    public SealExtensionModule(Context context) {
        super(context);
    }

    @Override
    public void onInit(String appKey) {
        super.onInit(appKey);
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
    }

    @Override
    public void onConnect(String token) {
        super.onConnect(token);
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
    }

    @Override
    public void onDetachedFromExtension() {
        super.onDetachedFromExtension();
    }

    @Override
    public void onReceivedMessage(Message message) {
        super.onReceivedMessage(message);
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {

        // The image plugin is added before the try block, so it is offered even when the location
        // step fails.
        List<IPluginModule> pluginModules = new ArrayList<>();
        IPluginModule image = new ImagePlugin();
        pluginModules.add(image);

        try {

            // Class.forName throws ClassNotFoundException instead of returning null. When that
            // class is absent, control jumps to the catch block and the list keeps only the image
            // plugin.
            if (Class.forName("com.amap.api.netlocation.AMapNetworkLocationClient") != null) {
                IPluginModule location = new CombineLocationPlugin();
                IPluginModule defaultLocation = new DefaultLocationPlugin();

                // Private conversations get CombineLocationPlugin, and every other conversation
                // type gets DefaultLocationPlugin.
                if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                    pluginModules.add(location);
                } else {
                    pluginModules.add(defaultLocation);
                }
            }

        } catch (Exception e) {
            // The failure is logged and swallowed, so the caller still receives a list containing
            // the image plugin.
            RLog.i("111","Not include AMap");
            e.printStackTrace();
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }
}
