package com.valvotro.newdoctor.view;

import android.app.Activity;

import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.List;

/**
 * Task-type filter of today's tasks: the same drop-down list as the service record's, "全部任务"
 * first, the chosen type reported through onComfirmListener.
 */
public class TaskPopuwindow extends ServiceRecodePopuwindow {

    public TaskPopuwindow(Activity context, List<DailyTaskEntity.ChronicTaskTypeSumBean> list, onComfirmListener listener) {
        super(context, list, listener);
    }
}
