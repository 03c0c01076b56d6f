package models;

/**
 * One sub-topic of a programming type: its name and its icon resource.
 */
public class ProgDetailsVO {
    private String type;
    private int icon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * The name, as a plain list row shows it.
     */
    @Override
    public String toString() {
        return type;
    }
}
