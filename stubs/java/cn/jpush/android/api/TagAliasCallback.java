/*
 * Stand-in for JPush's alias/tag result callback (cn.jpush.android.api.TagAliasCallback); JPush
 * (cn.jiguang.sdk) is served by no registry. code 0 means the alias and tags were set.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
