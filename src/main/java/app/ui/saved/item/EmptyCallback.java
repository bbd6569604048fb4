/*
 * Error callback that ignores both outcomes; its constructor accepts a StoryViewHolder but keeps
 * nothing.
 */
package app.ui.saved.item;

import listener.ErrorCallback;

public class EmptyCallback implements ErrorCallback {


    public EmptyCallback(StoryViewHolder holder) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onComplete() {

    }
}
