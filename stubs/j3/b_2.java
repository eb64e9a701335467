// Stand-in for com.google.android.gms.tasks.OnCompleteListener under its R8 name: a real listener that hands the
// real Task on wrapped in j3.f_2.
package j3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface b_2<T> extends OnCompleteListener<T> {
    void onComplete(f_2<T> task);

    @Override default void onComplete(Task<T> task) { onComplete(new f_2<>(task)); }
}
