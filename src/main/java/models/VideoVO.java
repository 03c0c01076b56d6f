package models;

/**
 * A saved video: its YouTube id, its title and the parent name (topic) it was saved under.
 */
public class VideoVO {
    private final String videoId;
    private final String title;
    private final String parentName;

    public VideoVO(String videoId, String title, String parentName) {
        this.videoId = videoId;
        this.title = title;
        this.parentName = parentName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getParentName() {
        return parentName;
    }
}
