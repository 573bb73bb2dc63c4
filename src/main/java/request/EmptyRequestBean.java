package request;

import java.io.Serializable;

/**
 * Base of the JSON request bodies; on its own it is the empty body. platform is left out of the
 * JSON while unset.
 */
public class EmptyRequestBean implements Serializable {
    private String platform;

    public EmptyRequestBean() {
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
