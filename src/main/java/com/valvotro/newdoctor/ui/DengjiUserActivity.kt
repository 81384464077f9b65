/*
 * Shows a paged list of registered users for one chosen day, filtered by a name-or-mobile search
 * string, and opens a web page for a tapped patient. A date pick, a search change (debounced
 * through mHandler), a pull-to-refresh or one of three RxBus tags resets pageindex and listdata
 * and calls GetOrgRegisterUserRecords. Load-more calls it without a reset. The shared state is
 * pageindex, listdata (the same list the adapter shows), isAdd and requestGeneration. onDestroy
 * drops the pending search message and unregisters the bus subjects that initListener registered.
 */
package com.valvotro.newdoctor.ui

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvotro.newdoctor.BasActivity
import com.valvotro.newdoctor.MyApplication
import com.valvotro.newdoctor.R
import com.valvotro.newdoctor.adapter.DengjiAdapter
import com.valvotro.newdoctor.dialog.TimeSelectDialog
import com.valvotro.newdoctor.entity.DoctorPatientRelationEntity
import com.valvotro.newdoctor.entity.InquiryRecordListDataEntity
import com.valvotro.newdoctor.entity.PatientInfoEntity
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity
import com.valvotro.newdoctor.net.BaseComPleteObserver
import com.valvotro.newdoctor.net.NetServices
import com.valvotro.newdoctor.utils.DateTimeUtil
import com.valvotro.newdoctor.utils.RxBus
import com.valvotro.newdoctor.utils.SpUtils
import com.valvotro.newdoctor.view.ClearEditText
import com.valvotro.okhttp.entity.BaseEntity
import com.valvotro.okhttp.entity.DengjiUserEntity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Description:签到用户列表
 */
class DengjiUserActivity : BasActivity() {

    /**
     * True while a request is in flight; GetOrgRegisterUserRecords uses it to drop load-more calls
     * that overlap.
     */
    var isAdd: Boolean = false
    private var dengjiRefreshObservable: Observable<Boolean>? = null
    private var changeInfobservable: Observable<Boolean>? = null
    private var reFreshFlagObservable: Observable<Boolean>? = null

    override fun initListener() {

        val time = findViewById<TextView>(R.id.tv_day)
        // selectTime starts as the current day from DateTimeUtil.getCurrentDay(), so the first
        // load is for today.
        time!!.text = selectTime
        findViewById<LinearLayout>(R.id.lv_time)!!.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val timeSelectDialog = TimeSelectDialog(this@DengjiUserActivity)
                timeSelectDialog.show(object : TimeSelectDialog.DialogListener {
                    override fun cancel() {
                    }

                    override fun confirm(time: String) {
                        val tv_day = findViewById<TextView>(R.id.tv_day)
                        tv_day!!.text = time
                        selectTime = time
                        // A new date restarts paging: page 1, an emptied list, and load-more
                        // switched back on, because a previous short page may have set
                        // LoadModel.NONE.
                        pageindex = 1
                        listdata.clear()
                        dengjiAdapter?.notifyDataSetChanged()
                        findViewById<EasyRefreshLayout>(R.id.easylayout)
                            .setLoadMoreModel(LoadModel.COMMON_MODEL)
                        GetOrgRegisterUserRecords(selectTime!!, "0")
                    }

                })
            }
        })

        findViewById<ClearEditText>(R.id.et_patient_msg)!!
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The clear icon shows only while the field holds text.
                    if (s!!.length > 0) {
                        findViewById<ImageView>(R.id.im_clear).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.im_clear).visibility = View.GONE
                    }
                    PatientNameOrMobile = s!!.toString()
                    // restart the delayed search on every change
                    if (mHandler!!.hasMessages(MSG_SEARCH!!)) {
                        mHandler!!.removeMessages(MSG_SEARCH!!)
                    }
                    mHandler!!.sendEmptyMessageDelayed(MSG_SEARCH!!,600)
                }
            })
        findViewById<ImageView>(R.id.im_clear)!!.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the icon and schedules a search
            // with an empty filter.
            findViewById<ClearEditText>(R.id.et_patient_msg)
                .setText(Editable.Factory.getInstance().newEditable(""))
        }
        findViewById<LinearLayout>(R.id.lv_add_user)!!.setOnClickListener {
            var intent = Intent(this@DengjiUserActivity, AddUserActivity::class.java)
            startActivity(intent)
        }
        findViewById<EasyRefreshLayout>(R.id.easylayout)!!.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {
                // Requests the page in pageindex and appends it. It is dropped if a request is
                // already running.
                GetOrgRegisterUserRecords(selectTime!!, "0")
            }

            override fun onRefreshing() {
                pageindex = 1
                listdata.clear()
                dengjiAdapter?.notifyDataSetChanged()
                findViewById<EasyRefreshLayout>(R.id.easylayout)!!.setLoadMoreModel(LoadModel.COMMON_MODEL)
                GetOrgRegisterUserRecords(selectTime!!, "0")
            }
        })

        // The listener is attached only if initView has already created the adapter; otherwise
        // taps do nothing.
        if (dengjiAdapter != null) {
            dengjiAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (listdata.size == 0) {
                        return
                    }
                    var patientName: String
                    // A TypeToken keeps the generic argument, so Gson can build the nested
                    // InquiryRecordListDataEntity.
                    val PrescriptionType =
                        object : TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {}.type
                    var patientInfo = PatientInfoEntity()
                    if (listdata!!.size > 0) {
                        patientName = listdata!![position].patientName
                        if(TextUtils.isEmpty(patientName)){
                            patientInfo.setPatientName("")
                        }else{
                            // Names longer than two characters lose their first two characters;
                            // names of two characters or fewer are kept. A four-character name
                            // becomes its last two characters.
                            if (patientName.length > 2) {
                                patientName =
                                    patientName.substring(2, patientName.length)
                                patientInfo.setPatientName(patientName)
                            } else {
                                patientInfo.setPatientName(patientName)
                            }
                        }

                    }

                    patientInfo.setPatientId(listdata[position].patientId)
                    patientInfo.setPatientSex(listdata[position].patientSex)

                    // accountId is read directly, while name, id and sex go through setters.
                    patientInfo.accountId = listdata!![position]!!.patientAccountId

                    val doctorPatientRelation = DoctorPatientRelationEntity()
                    val inquiryRecordListDataEntity: InquiryRecordListDataEntity =
                        InquiryRecordListDataEntity()

                    // The relation object is passed on newly built, with no fields set.
                    inquiryRecordListDataEntity.doctorPatientRelation = doctorPatientRelation
                    inquiryRecordListDataEntity.patientInfo = patientInfo

                    // Parses the JSON saved under "LoginJson", then replaces its patient with the
                    // tapped row before serialising it again for WebViewActivity.
                    var prescriptionMessageEntity: PrescriptionMessageEntity<InquiryRecordListDataEntity> = mGson.fromJson<PrescriptionMessageEntity<InquiryRecordListDataEntity>>(
                            SpUtils.getString("LoginJson"), PrescriptionType)

                    if (prescriptionMessageEntity != null) {
                        prescriptionMessageEntity.patient = inquiryRecordListDataEntity

                        val PrescriptionPatientJson: String = mGson.toJson(prescriptionMessageEntity)

                        var intent = Intent(this@DengjiUserActivity, WebViewActivity::class.java)

                        intent.putExtra("prescriptionMessage", PrescriptionPatientJson)
                        // Integer extra read by WebViewActivity; its meaning lies in that
                        // activity.
                        intent.putExtra("type", 4)
                        startActivity(intent)
                    }
                }
            })
        }

        // Each event on this tag reloads from page 1, as a refresh does.
        dengjiRefreshObservable = RxBus.get().register("Dengji_refresh")
        dengjiRefreshObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Consumer<Boolean> {
            override fun accept(isRefresh: Boolean?) {
                //数据刷新
                pageindex = 1
                listdata.clear()
                dengjiAdapter?.notifyDataSetChanged()
                findViewById<EasyRefreshLayout>(R.id.easylayout)!!.setLoadMoreModel(LoadModel.COMMON_MODEL)
                GetOrgRegisterUserRecords(selectTime!!, "0")
            }
        })

        // Same full reload as "Dengji_refresh", on a separate tag.
        changeInfobservable = RxBus.get().register("Chaneg_patient_info")
        changeInfobservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Consumer<Boolean> {
            override fun accept(isRefresh: Boolean?) {
                //数据刷新
                pageindex = 1
                listdata.clear()
                dengjiAdapter?.notifyDataSetChanged()
                findViewById<EasyRefreshLayout>(R.id.easylayout)!!.setLoadMoreModel(LoadModel.COMMON_MODEL)
                GetOrgRegisterUserRecords(selectTime!!, "0")
            }
        })
        reFreshFlagObservable = RxBus.get().register("ReFresh_Flag")
        reFreshFlagObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Consumer<Boolean> {
            override fun accept(isRefresh: Boolean?) {
                // Unlike the other two tags, this keeps pageindex and listdata. It re-enables
                // load-more and fetches the next page, appending to what is shown.
                findViewById<EasyRefreshLayout>(R.id.easylayout)!!.setLoadMoreModel(LoadModel.COMMON_MODEL)
                GetOrgRegisterUserRecords(selectTime!!, "0")
            }
        })

    }

    override fun initData() {
        GetOrgRegisterUserRecords(selectTime!!,"0")
    }
    /**
     * One-based number of the next page to request. It rises by one after each successful response
     * that carries data.
     */
    var pageindex:Int = 1
    /**
     * Bumped on every request that is sent. A callback whose captured value no longer matches
     * belongs to a superseded request.
     */
    private var requestGeneration = 0
    fun GetOrgRegisterUserRecords(day:String,recordType:String){
        // Only one request runs at a time: a load-more call made while another is in flight is
        // dropped, not queued. A page-1 call (a new date, search or refresh) goes out anyway, ends
        // a load-more still running, and the older request's answer is ignored. The flag is
        // cleared on failure and at the end of onSuccees.
        if (isAdd && pageindex != 1) return
        if (isAdd) findViewById<EasyRefreshLayout>(R.id.easylayout)!!.loadMoreComplete()
        isAdd = true
        // With no login entity nothing is sent.
        if (MyApplication.LoginEntity == null) return
        val generation = ++requestGeneration
        // recordType is always "0" at every call here; the page size is fixed at 10 and
        // PatientNameOrMobile is the filter.
        NetServices.Factory.getService()!!.GetOrgRegisterUserRecords(MyApplication.LoginEntity!!.user.doctorId,
            recordType,day,pageindex,10,PatientNameOrMobile)?.subscribeOn(Schedulers.io())!!
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object:
            BaseComPleteObserver<DengjiUserEntity>(){
            override fun onFailure(throwable: Throwable?, errorMessage: String?, isNetWorkError: Boolean) {
                super.onFailure(throwable, errorMessage, isNetWorkError)
                if (generation != requestGeneration) return
                // A page-1 request came from a refresh or reset, so it ends the refresh spinner;
                // later pages end the load-more spinner.
                if(pageindex != 1)  findViewById<EasyRefreshLayout>(R.id.easylayout)!!.loadMoreComplete() else findViewById<EasyRefreshLayout>(R.id.easylayout)!!.refreshComplete()
                isAdd = false

            }
            override fun onSuccees(t: BaseEntity<DengjiUserEntity>?) {
                if (generation != requestGeneration) return
                // A page-1 answer replaces whatever the list holds instead of appending to it.
                if(pageindex == 1){
                    listdata.clear()
                }
                if(pageindex != 1)  findViewById<EasyRefreshLayout>(R.id.easylayout)!!.loadMoreComplete() else findViewById<EasyRefreshLayout>(R.id.easylayout)!!.refreshComplete()

                // A null returnData appends nothing and leaves pageindex unchanged, so the same
                // page is asked for next time.
                if (t?.data?.returnData != null){
                    // A full page of 10 may have more behind it, so load-more stays on. With 23
                    // records the pages hold 10, 10 and 3; after the third, load-more is off and
                    // pageindex is 4.
                    if (t!!.data.returnData.size == 10){
                        pageindex+=1
                        listdata.addAll(t?.data?.returnData!!)
                        dengjiAdapter?.notifyDataSetChanged()
                    }else if (t!!.data.returnData.size >= 0 && t!!.data.returnData.size < 10){
                        pageindex+=1
                        listdata.addAll(t?.data?.returnData!!)
                        dengjiAdapter?.notifyDataSetChanged()
                        findViewById<EasyRefreshLayout>(R.id.easylayout)!!.setLoadMoreModel(LoadModel.NONE)
                    }
                }
                // Switches between the list and the empty-state container after every successful
                // answer.
                if (listdata.size <= 0) {
                    Log.i("MessageFragment", "lenError")
                    findViewById<RecyclerView>(R.id.dengjirecyle).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.mNodataContainer).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.dengjirecyle).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.mNodataContainer).visibility = View.GONE
                }
                isAdd = false

            }

        })


    }

    /**
     * The adapter is built over this same list, so clearing or appending and then notifying
     * updates the screen.
     */
    var listdata:ArrayList<DengjiUserEntity.ReturnDataBean> = ArrayList<DengjiUserEntity.ReturnDataBean> ()
    var dengjiAdapter:DengjiAdapter? = null
    var selectTime: String? =    DateTimeUtil.getCurrentDay()
    /**
     * Filled from the search field on every change, and read when a request is built.
     */
    var PatientNameOrMobile:String = ""

    override fun initView() {

        dengjiAdapter = DengjiAdapter(listdata)
        findViewById<RecyclerView>(R.id.dengjirecyle).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.dengjirecyle).adapter = dengjiAdapter
        dengjiAdapter?.notifyDataSetChanged()
    }
    /**
     * Created on the thread that builds the activity, the main thread, so searches run there.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Runs the debounced search: restart paging from page 1 with the current filter and
            // day.
            if (msg?.what == MSG_SEARCH) {
                pageindex = 1
                listdata.clear()
                dengjiAdapter?.notifyDataSetChanged()
                findViewById<EasyRefreshLayout>(R.id.easylayout)!!.setLoadMoreModel(LoadModel.COMMON_MODEL)
                GetOrgRegisterUserRecords(selectTime!!,"0")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending search so the handler cannot fire after the activity is gone.
        mHandler.removeMessages(MSG_SEARCH!!)
        // The !! requires that initListener has run and registered all three subjects.
        RxBus.getDefault().unregister("Dengji_refresh", dengjiRefreshObservable!!)
        RxBus.getDefault().unregister("Chaneg_patient_info", changeInfobservable!!)
        RxBus.getDefault().unregister("ReFresh_Flag", reFreshFlagObservable!!)
    }
    private val mGson = Gson()
    override fun IsShowBackIcon(): Boolean {
        return true    }

    override fun initViewResId(): Int {
        return R.layout.activity_dengji
    }

    override fun setTitle(): String {
        return "签到用户"
    }
    companion object {
        /**
         * The what code for the delayed search message.
         */
        var MSG_SEARCH: Int? = 1
    }

}
