// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves: keeps the stand-in players alive on screen so they can all be released, and takes a
// player out of window fullscreen on back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    /** Called by each stand-in player when it is built. */
    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }

    /** Leaves window fullscreen for a player of this context; true if one was in it. */
    public static boolean backFromWindowFull(Context context) {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            if (player.getContext() == context && player.isInWindowFull()) {
                player.startWindowFullscreen(context, false, false);
                return true;
            }
        }
        return false;
    }
}
