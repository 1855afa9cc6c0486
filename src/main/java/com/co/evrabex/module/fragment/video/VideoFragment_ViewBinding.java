/*
 * Connects a VideoFragment to the two views in its layout and later disconnects them. The
 * constructor looks up each id as a required view of the given type; unbind nulls both fields, and
 * a second unbind throws IllegalStateException because target is already cleared.
 */
package com.co.evrabex.module.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.co.evrabex.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.videoRv = Utils.findRequiredViewAsType(source, R.id.videoRv, "field 'videoRv'", RecyclerView.class);
    target.videoRefresh = Utils.findRequiredViewAsType(source, R.id.videoRefresh, "field 'videoRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRv = null;
    target.videoRefresh = null;
  }
}
