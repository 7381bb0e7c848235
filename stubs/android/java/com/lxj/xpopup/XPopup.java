// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Popups here have no pinch zoom or drag-to-close in the image viewer, unlike the library's
 * viewer. A tapped list item dismisses before onSelect runs, while the library calls onSelect
 * first and then dismisses only when auto-dismiss is on.
 */
public class XPopup {

    public static class Builder {

        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Popups are always views over the activity here, so this changes nothing. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /** The popups here do not follow the soft keyboard, so this changes nothing. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** The cancel button only closes the popup; cancelListener is not used. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId, title, content, cancelText,
                    confirmText, confirmListener, isHideCancel);
            asCustom(popup);
            return popup;
        }

        /** Shows only the items; title is not used. */
        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, items, listener));
        }

        /**
         * Shows url full screen on bgColor; a tap closes it. The source view, placeholder, save button
         * and long-press arguments are not used.
         */
        public BasePopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                           int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                           int bgColor, XPopupImageLoader imageLoader,
                                           OnImageViewerLongPressListener longPressListener) {
            return asCustom(new ImageViewerPopupView(context, url, bgColor, imageLoader));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupOptions(dismissOnTouchOutside, dismissOnBackPressed, destroyOnDismiss);
            return popupView;
        }
    }

    private static class BottomListPopupView extends BottomPopupView {

        private final String[] items;
        private final OnSelectListener listener;

        BottomListPopupView(Context context, String[] items, OnSelectListener listener) {
            super(context);
            this.items = items;
            this.listener = listener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            list.setClickable(true);
            for (int i = 0; i < items.length; i++) {
                final int position = i;
                TextView item = new TextView(getContext());
                item.setText(items[i]);
                item.setTextSize(16);
                item.setTextColor(0xFF222222);
                item.setGravity(Gravity.CENTER);
                item.setPadding(padding, padding, padding, padding);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before onSelect runs, the reverse of the library, which calls
                        // onSelect first.
                        dismiss();
                        if (listener != null) {
                            listener.onSelect(position, items[position]);
                        }
                    }
                });
                list.addView(item);
            }
            addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private static class ImageViewerPopupView extends BasePopupView {

        private final Object url;
        private final XPopupImageLoader imageLoader;

        ImageViewerPopupView(Context context, Object url, int bgColor, XPopupImageLoader imageLoader) {
            super(context);
            this.url = url;
            this.imageLoader = imageLoader;
            setBackgroundColor(bgColor);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap is the only way to close this viewer. The library's viewer also zooms and can
            // be dragged away.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.loadImage(url, imageView);
            }
        }
    }
}
