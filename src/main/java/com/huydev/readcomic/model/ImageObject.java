package com.huydev.readcomic.model;

import java.util.List;

/**
 * The page's __NEXT_DATA__ JSON, read with Gson: the comics of a category page
 * (props.pageProps.initialState.classify.comics) and the pages of a chapter
 * (props.pageProps.initialState.read.detail_item.elements).
 */
public class ImageObject {
    public ImageObject props;
    public ImageObject pageProps;
    public ImageObject initialState;
    public ImageObject classify;
    public ImageObject read;
    public ImageObject detail_item;
    public List<ImageObject> comics;
    public List<ImageObject> elements;
    public String coverimg;
    public String content;
}
