/*
 * Collects feedback text, a contact entry and picked images, then submits them together as one
 * JSON request. To add an image, startSelectImage opens the picker and onActivityResult turns the
 * returned URI into a file path. uploadPicture compresses that file with Luban and Base64-encodes
 * it, and uploadImge sends the string; on success it stores the server's save path in mSavePicList
 * and shows the file in uploadView. commitContent runs from the title bar's right text. It
 * requires non-empty text, a contact and at least one stored path, builds a SuggesttionEntity from
 * the logged-in user and the form, posts it, and closes the screen on success. mSavePicList is the
 * state shared between the upload path and the submit path.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.SuggesttionEntity;
import com.valvotro.newdoctor.entity.UploadImageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.Base64Util;
import com.valvotro.newdoctor.utils.DisplayUtil;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.StrUtil;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.MultiImageUploadView;
import com.valvotro.newdoctor.view.RoundImageUploadView;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SuggestionActivity extends BasActivity {
    private final static String TAG = "SuggestionActivity";

    @BindView(R.id.tv_pic_number)
    TextView tvPicNumber;
    @BindView(R.id.mSuggestionContent)
    EditText mSuggestionContent;
    @BindView(R.id.mEmail)
    EditText mEmail;

    @BindView(R.id.upload_view)
    RoundImageUploadView uploadView;
    /**
     * Created in initData and used only by commitContent to serialise the request body.
     */
    private Gson mGson;
    /**
     * Server save paths returned by successful uploads, in upload order. commitContent sends this
     * list as imgPaths and refuses to submit while it is empty.
     */
    private List<String> mSavePicList = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "意见反馈";
    }
    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        mGson = new Gson();
    }

    @Override
    protected void initView() {
        // The upload grid is configured first; the right-hand title text is then shown as the
        // submit button, whose clicks reach onRightTvClick.
        setUploadView();

        setRightTvVisible(true);
        setRightTvText("提交");

    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void onRightTvClick(View view) {
        commitContent();
    }

    private void setUploadView() {
        uploadView.setAddHandlerImage(R.mipmap.image_add);
        // Caps the grid at six images in four columns.
        uploadView.setMax(6);
        uploadView.setNumCol(4);
        uploadView.setImgMargin(DisplayUtil.dp2px(this, 10));
        uploadView.setCloseHandlerImage(R.drawable.ic_delete_photo);
        uploadView.setOnImageChangeListener(new MultiImageUploadView.OnImageChangeListener() {
            @Override
            public void onImageChage(List<File> uris, int number) {
                // Shows the view's file count against the number it passes, e.g. two files and 6
                // give "(2/6)".
                tvPicNumber.setText(String.format("(%d/%d)", uris.size(), number));
            }
        });
        uploadView.setPadding(0, 0, 0, 0);

        uploadView.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择本地文件
                startSelectImage();
            }
        });

        uploadView.setOnDelPicListener(new MultiImageUploadView.OnDelPicListener() {
            @Override
            public void onDelPicListener(int position) {
                // Removes the stored path at the position the view reports, relying on both lists
                // holding the images in the same order.
                mSavePicList.remove(position);
            }
        });
    }

    //选择图片
    private final int IMAGE_REQUEST_CODE = 2;
    /**
     * Opens the system picker over external image media; the choice comes back in onActivityResult
     * under IMAGE_REQUEST_CODE.
     */
    private void startSelectImage() {
        Intent intent = new Intent(Intent.ACTION_PICK,      MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    private void commitContent() {
       // Each check stops at the first missing field with a toast, in the order content, contact,
       // images; isNotEmpty is negated, so the branch runs when a field is empty.
       if (!StrUtil.isNotEmpty(mSuggestionContent, true)) {
           ToastUtil.setToast("请输入建议内容");
           return;
       }
        if (!StrUtil.isNotEmpty(mEmail, true)) {
            ToastUtil.setToast("请输入联系方式");
            return;
        }
        if (null == mSavePicList || mSavePicList.size() == 0) {
           ToastUtil.setToast("请上传图片");
           return;
       }
       loading(true);
        // The sender's id, name and type come from the static login entity, so this call needs a
        // logged-in user.
        int doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
        String doctorName = MyApplication.LoginEntity.getUser().getDoctorName();
        int drType = MyApplication.LoginEntity.getUser().getDrType();
        SuggesttionEntity suggestionEntity = new SuggesttionEntity();
        suggestionEntity.setSourceId(doctorId);
        suggestionEntity.setSourceName(doctorName);
        suggestionEntity.setSourceType(drType);
        suggestionEntity.setContact(mEmail.getText().toString());
        suggestionEntity.setAdvice(mSuggestionContent.getText().toString());
        suggestionEntity.setImgPaths(mSavePicList);
       String suggestion = mGson.toJson(suggestionEntity);
       LogUtils.d(TAG, suggestion);
       // The entity is sent as a UTF-8 JSON body rather than as form fields.
       RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), suggestion);
       // The request runs on the IO scheduler and its callbacks on the main thread, so onSuccees
       // can show a toast and finish the activity.
       NetServices.Factory.getService().AddFeedBack(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseComPleteObserver(this) {
                   @Override
                   protected void onSuccees(BaseEntity entity) throws Exception {
                       Log.d(TAG, entity.getData().toString());
                       ToastUtil.setToast("提交成功");
                       finish();
                   }
               });
    }

    /**
     * Wraps compression in an Observable: compressImage emits the Base64 string, onNext starts the
     * upload, and a compression error reaches onError and shows a toast. No schedulers are set
     * here, so compressImage starts on the calling thread.
     */
    private void uploadPicture(final String path) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                compressImage(path,e);

            }
        })

                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        Log.d(TAG,"onNext"+value);
                        // The original path is passed along so the grid shows the picked file, not
                        // the compressed copy.
                        uploadImge(value,path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "uploadPicture failed", e);
                        ToastUtil.setToast("图片处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads the Base64 string with the fixed second argument "3". The save path is added to
     * mSavePicList, and the original file to uploadView, only on success, so a failed upload
     * changes neither.
     */
    private void uploadImge(String base64, String path) {
        NetServices.Factory.getService().UploadImage( base64+"","3").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<UploadImageEntity>(SuggestionActivity.this) {
                    @Override
                    protected void onSuccees(BaseEntity<UploadImageEntity> entity) throws Exception {
                        Log.d(TAG, entity.getData().toString());
                        mSavePicList.add(entity.getData().getSavePath());
                        uploadView.addFile(new File(path));
                    }
                });
    }


    /**
     * Compresses one image with Luban into the root of external storage. Files of 100 KB or less
     * are left as they are. The filter also excludes empty paths and GIFs from compression, and
     * the check ignores case, so ".GIF" counts too.
     */
    public void compressImage(final String filePath, final ObservableEmitter<String> e) {
        Log.d("图片压缩", "之前" + (new File(filePath)).length());
        // Second reference to the emitter; it is needed in onError below, where the Throwable
        // parameter shadows e.
        final ObservableEmitter<String> emitter = e;
        Luban.with(this).load(filePath).ignoreBy(100).setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.d("图片压缩", "之后" + file.length());
                        // Encodes the compressed file to Base64 and emits it as the single value
                        // that uploadPicture's observer uploads.
                        e.onNext(Base64Util.imageToBase64(file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        emitter.onError(e);
                    }
                }).launch();
    }

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only a successful result of this activity's own pick request, so a cancelled pick
    // changes nothing.
    if (resultCode == RESULT_OK && requestCode == IMAGE_REQUEST_CODE){
        Uri currentImageUri = data.getData();
        // Resolves the content URI to a file path through the MediaStore DATA column of the first
        // row, closing the cursor before the upload starts.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(currentImageUri, proj, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(proj[0]);
        String imgPath = cursor.getString(idx);// 图片文件路径
        cursor.close();
        uploadPicture(imgPath);
    }


}
}
