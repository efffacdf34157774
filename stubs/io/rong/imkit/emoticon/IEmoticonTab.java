// Stand-in for RongCloud's IEmoticonTab: marker for an emoticon tab of the chat input bar.
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
