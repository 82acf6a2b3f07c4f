/*
 * Stand-in for the JPush SDK's TagAliasCallback, which no registry serves: the answer to a
 * JPushInterface.setTags call (responseCode 0 is success).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

	void gotResult(int responseCode, String alias, Set<String> tags);
}
