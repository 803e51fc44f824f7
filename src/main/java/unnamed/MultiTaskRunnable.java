/*
 * Packs three unrelated jobs into one Runnable, chosen by kind, which each constructor fixes. Kind
 * 0 hands a task to a TaskExecutor's executor. Kind 1 copies transition names onto two lists of
 * views. Kind 2 forwards a log call to a sink. The four Object fields and count hold different
 * values for each kind, so the casts in run are valid only for the kind the constructor set.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MultiTaskRunnable implements Runnable {
    /**
     * For kind 1 it is the number of view and name pairs, for kind 2 the log code, and for kind 0
     * the threshold argument.
     */
    public final int count;
    public final Object first;
    public final Object fourth;

    /**
     * One of 0, 1 or 2. It picks the branch in run and fixes what the other fields hold.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 stores the scheduler in fourth, the shards in first, the streams in second and the
     * done callback in third.
     */
    public MultiTaskRunnable(TaskExecutor scheduler, List shards, List streams, int threshold, Runnable doneCallback) {
        this.kind = 0;
        this.fourth = scheduler;
        this.first = shards;
        this.second = streams;
        this.count = threshold;
        this.third = doneCallback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                // The task wraps an AdapterDiffCallback that is given this runnable, so it can
                // reach the stored fields. The task runs on the scheduler's executor, not on the
                // calling thread.
                Task task = TaskFactory.create(new AdapterDiffCallback(this));
                ((TaskExecutor) fourth).executor.execute(new TaskRunnable(5, this, task, false));
                break;
            case 1:
                // Copies transition names pairwise onto both view lists.
                ArrayList views = (ArrayList) first;
                ArrayList names = (ArrayList) second;
                ArrayList targetViews = (ArrayList) third;
                ArrayList targetNames = (ArrayList) fourth;
                // Each of the four lists must hold at least count entries, or get throws
                // IndexOutOfBoundsException. A count of 0 changes nothing.
                while (index < this.count) {
                    View view = (View) views.get(index);
                    String name = (String) names.get(index);
                    WeakHashMap transitionNames = ViewTransitions.TRANSITION_NAMES;
                    view.setTransitionName(name);
                    ((View) targetViews.get(index)).setTransitionName((String) targetNames.get(index));
                    index++;
                }
                break;
            default:
                LogRequest logRequest = (LogRequest) first;
                Exception exception = (Exception) second;
                int code = this.count;
                byte[] bytes = (byte[]) third;
                Map map = (Map) fourth;
                ((LogSink4) logRequest.sink).log(logRequest.tag, code, exception, bytes, map);
                break;
        }
    }

    /**
     * Kind 1 stores the source views and names in first and second, and the target views and names
     * in third and fourth.
     */
    public MultiTaskRunnable(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
        this.kind = 1;
        this.count = count;
        this.first = views;
        this.second = names;
        this.third = targetViews;
        this.fourth = targetNames;
    }

    /**
     * Kind 2 keeps the log code in count. The remaining arguments are passed through to the sink
     * when run executes.
     */
    public MultiTaskRunnable(LogRequest logRequest, int code, Exception exception, byte[] bytes, Map map) {
        this.kind = 2;
        this.first = logRequest;
        this.count = code;
        this.second = exception;
        this.third = bytes;
        this.fourth = map;
    }
}
