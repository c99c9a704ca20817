/*
 * Declares a single callback that receives the chosen MediaInfo items as a list.
 */
package com.lannetix.are.activity;

import com.lannetix.are.models.MediaInfo;

import java.util.List;

public interface IMediaChooseListener {
    /**
     * 本地媒体选择器
     */
    void onMediaChoose(List<MediaInfo> media);
}
