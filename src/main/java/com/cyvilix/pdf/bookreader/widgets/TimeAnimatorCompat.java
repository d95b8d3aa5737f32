/*
 * Wraps a platform TimeAnimator and forwards its frame ticks to a listener of its own TimeListener
 * type, passing itself as the source.
 */
package com.cyvilix.pdf.bookreader.widgets;

import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;

public class TimeAnimatorCompat {
    TimeAnimatorCompat.TimeListener listener;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so instances must be
     * created on a thread that has one.
     */
    Handler handler = new Handler();
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (listener != null)
                listener.onTimeUpdate(TimeAnimatorCompat.this, 0, 0);

            // Reposts itself every 1000 / 24 = 41 ms by integer division, and reports zero for
            // both times.
            handler.postDelayed(run, 1000 / 24);
        }
    };
    ValueAnimator timeAnimator = new TimeAnimator();

    interface TimeListener {
        void onTimeUpdate(TimeAnimatorCompat animation, long totalTime, long deltaTime);
    }

    public void setTimeListener(final TimeListener listener) {
        TimeAnimator animator = (TimeAnimator) timeAnimator;
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                // Reads the field at each tick, so ticks are dropped while the listener is null.
                if (TimeAnimatorCompat.this.listener != null)
                    TimeAnimatorCompat.this.listener.onTimeUpdate(TimeAnimatorCompat.this, totalTime, deltaTime);
            }
        });
        this.listener = listener;
    }

    public void start() {
        timeAnimator.start();
    }

    public void cancel() {
        timeAnimator.cancel();
    }
}
