/*
 * Maps a video playback response into a request id, one VideoBaseDTO built from the videoBase key,
 * and one PlayInfoListDTO per element of playInfoList. Both nested types extend CanCopyModel and
 * bind each public field to the JSON key in its annotation. Numeric-looking values are split
 * between types: duration, bitrate and fps are kept as strings, while encrypt, height, size and
 * width are boxed Integers that read as null when absent.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

import java.util.List;

public class PlayInfoModel extends CanCopyModel {
    @JSONField(name = "requestId")
    public String requestId;
    @JSONField(name = "videoBase")
    public VideoBaseDTO videoBase;
    @JSONField(name = "playInfoList")
    public List<PlayInfoListDTO> playInfoList;

    public static class VideoBaseDTO extends CanCopyModel {
        @JSONField(name = "coverURL")
        public String coverURL;
        @JSONField(name = "creationTime")
        public String creationTime;
        /**
         * Kept as a string, so any numeric use needs parsing by the caller.
         */
        @JSONField(name = "duration")
        public String duration;
        @JSONField(name = "mediaType")
        public String mediaType;
        @JSONField(name = "outputType")
        public String outputType;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "transcodeMode")
        public String transcodeMode;
        @JSONField(name = "videoId")
        public String videoId;
        /**
         * The wildcard leaves elements untyped, so callers must cast each entry.
         */
        @JSONField(name = "thumbnailList")
        public List<?> thumbnailList;
    }

    public static class PlayInfoListDTO extends CanCopyModel {
        @JSONField(name = "bitrate")
        public String bitrate;
        @JSONField(name = "creationTime")
        public String creationTime;
        @JSONField(name = "definition")
        public String definition;
        @JSONField(name = "duration")
        public String duration;
        @JSONField(name = "encrypt")
        public Integer encrypt;
        @JSONField(name = "format")
        public String format;
        @JSONField(name = "fps")
        public String fps;
        /**
         * Width and height are separate boxed Integers, and either may be null if its key is
         * missing.
         */
        @JSONField(name = "height")
        public Integer height;
        @JSONField(name = "jobId")
        public String jobId;
        @JSONField(name = "modificationTime")
        public String modificationTime;
        @JSONField(name = "playURL")
        public String playURL;
        @JSONField(name = "preprocessStatus")
        public String preprocessStatus;
        /**
         * Holds values up to 2147483647, the Integer maximum.
         */
        @JSONField(name = "size")
        public Integer size;
        @JSONField(name = "specification")
        public String specification;
        @JSONField(name = "status")
        public String status;
        @JSONField(name = "streamType")
        public String streamType;
        @JSONField(name = "width")
        public Integer width;
        @JSONField(name = "narrowBandType")
        public String narrowBandType;
    }
}
