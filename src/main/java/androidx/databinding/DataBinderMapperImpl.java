package androidx.databinding;

import app.binding.ViewBinderMapper;

/**
 * The app's mapper, which the data-binding compiler generates in a real build: it hands on to the app's
 * own {@link ViewBinderMapper}.
 */
public class DataBinderMapperImpl extends ViewBinderMapper {
}
