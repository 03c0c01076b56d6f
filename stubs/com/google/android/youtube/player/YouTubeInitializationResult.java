// Stand-in for the YouTube Android Player API (see YouTubePlayerFragment).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
