/*
 * Receives help content from the event bus and shows either a progress indicator or the content on
 * the attached view. Content and view arrive independently and in either order, and each arrival
 * calls refreshView, which renders the content only once both are present. Among the lifecycle
 * calls, only onDetach acts: it drops the view and keeps the content.
 */
package com.evrivel.android.iplocation.ui.help.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.evrivel.android.iplocation.domain.help.HelpContent;
import com.evrivel.android.iplocation.domain.help.HelpContentHolder;
import com.evrivel.android.iplocation.domain.help.HelpContentLoader;
import com.evrivel.android.iplocation.ui.help.view.HelpView;

/**
 * Keeps the help content posted by the loader and shows it on the attached view.
 */
public class HelpPresenterImpl implements HelpPresenter {

    private static final String TAG = HelpPresenterImpl.class.getName();

    private HelpContentLoader loader;
    private EventBus eventBus;
    private HelpView view;
    /**
     * Null until the first holder event; after that the latest content is kept while views detach
     * and reattach.
     */
    private HelpContent content;

    public HelpPresenterImpl(HelpContentLoader loader, EventBus eventBus) {
        this.loader = loader;
        this.eventBus = eventBus;
        // The loader posts its content sticky, so it arrives even if it was posted before this.
        eventBus.register(this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {
        this.view = null;
    }

    @Override
    public void attachView(HelpView view) {
        // Rendering right away covers content that arrived before the view did.
        this.view = view;
        refreshView();
    }

    /**
     * MAIN delivers events on the UI thread, so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHelpContent(HelpContentHolder holder) {
        // A later event replaces the content and redraws; if the holder gives null, the view goes
        // back to showing progress.
        content = holder.getContent();
        refreshView();
    }

    private void refreshView() {
        // Without a view, the content is only stored until the next attachView.
        if (view == null) {
            return;
        }
        if (content == null) {
            view.showProgress();
        } else {
            view.hideProgress();
            view.showHelp(content);
        }
    }

}
