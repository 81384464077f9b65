/*
 * Fetches the app's version record from the server once per call and reports it through an
 * UpdateListener. The request runs on an IO thread and the callbacks run on the main thread, so a
 * listener may touch views directly.
 */
package com.valvotro.newdoctor.utils;

import com.valvotro.newdoctor.entity.AppEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public enum HomeUtils {


    /**
     * Single enum constant and the only instance of this helper.
     */
    INSTANCE;


    public void checkVersion( final UpdateListener listener) {
        NetServices.Factory.getService().GetAppManage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<AppEntity>() {
                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, message, isNetWorkError);
                        // Failures always pass 1 as the first argument, together with the message
                        // from the observer.
                        listener.failed(1,message);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<AppEntity> t) throws Exception {
                   listener.success(t.getData());
                    }
                });

    }
    public interface UpdateListener {

        void success(AppEntity datas);

        void failed(int pager, String error);
    }

}
