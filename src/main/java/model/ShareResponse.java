/*
 * Plain JSON model. Each field's key comes from its JsonName, and the boxed Integers can hold null
 * where int could not.
 */
package model;

import json.JsonName;

/** The server's answer to a picture stat: the stat recorded and the picture's counts after it. */
public class ShareResponse {

    @JsonName("status")
    public String status;

    @JsonName("picture_id")
    public Integer pictureId;

    @JsonName("view_count")
    public Integer viewCount;

    @JsonName("download_count")
    public Integer downloadCount;
}
