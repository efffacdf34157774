// Stand-in for RongCloud's IPluginModule: marker for a "+" panel plugin of the chat input bar.
package io.rong.imkit.plugin;

public interface IPluginModule {
}
