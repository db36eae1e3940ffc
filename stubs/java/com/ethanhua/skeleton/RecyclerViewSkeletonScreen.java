// Stand-in for Skeleton's RecyclerViewSkeletonScreen (com.ethanhua.skeleton), which no registry
// serves. show() swaps the RecyclerView's adapter for one that repeats the skeleton layout `count`
// times (pulsing in and out when shimmer is on, in place of the library's shimmer band); hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;
    private final boolean frozen;

    private RecyclerViewSkeletonScreen(final Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        frozen = builder.frozen;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(builder.layoutId, parent, false);
                if (builder.shimmer) {
                    ObjectAnimator pulse = ObjectAnimator.ofFloat(item, View.ALPHA, 1f, 0.4f);
                    pulse.setDuration(builder.duration);
                    pulse.setRepeatMode(ValueAnimator.REVERSE);
                    // A bounded pulse (about ten cycles): an endless animation would keep the main
                    // looper busy for ever under a test host.
                    pulse.setRepeatCount(19);
                    pulse.start();
                    item.setTag(pulse);
                }
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                if (holder.itemView.getTag() instanceof ValueAnimator) {
                    ((ValueAnimator) holder.itemView.getTag()).cancel();
                }
            }

            @Override
            public int getItemCount() {
                return builder.count;
            }
        };
    }

    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
        if (!recyclerView.isComputingLayout() && frozen) {
            recyclerView.suppressLayout(true);
        }
    }

    public void hide() {
        recyclerView.suppressLayout(false);
        if (recyclerView.getAdapter() == skeletonAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private boolean shimmer = true;
        private int angle = 20;
        private boolean frozen = true;
        private int duration = 1000;
        private int count = 10;
        private int colorRes;
        private int layoutId;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** The tilt of the shimmer band in the library; the stand-in's pulse has none. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** The shimmer band's colour resource in the library; the stand-in's pulse has no band. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
