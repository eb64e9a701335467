// Stand-in for com.google.android.gms.tasks.Task under its R8 name: wraps the real task.
package j3

import com.google.android.gms.tasks.Task

class f_2<T>(@JvmField val real: Task<T>)
