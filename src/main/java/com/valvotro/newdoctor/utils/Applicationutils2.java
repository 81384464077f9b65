/*
 * Maps feature labels to icon resources and builds the label lists for several grids of feature
 * tiles, choosing entries by an integer role type. Most builders read the role from
 * MyApplication.LoginEntity and fall back to 0 when it is null, while getroletype takes the role
 * as an argument. Each builder clears one of the static lists, fills it with new AppLicationEntity
 * objects that carry a label, and returns that same list object. A list a caller got earlier
 * therefore changes whenever a builder that shares it runs again. The labels can then be passed to
 * getimageID or getimage to pick an icon.
 */
package com.valvotro.newdoctor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppLicationEntity;

import java.util.ArrayList;
import java.util.List;

public class Applicationutils2 {

    /**
     * Backing list for both getMedical and getLearn, so its contents are whatever the one called
     * last put there.
     */
    static List<AppLicationEntity> listmedical =new ArrayList<>();
    /**
     * Filled and returned only by getOperate.
     */
    static List<AppLicationEntity> listOperate =new ArrayList<>();
    /**
     * Filled and returned only by getConfigua.
     */
    static List<AppLicationEntity> listConfigual =new ArrayList<>();
    /**
     * Filled and returned only by getroletype.
     */
    static List<AppLicationEntity> listRoleType =new ArrayList<>();
    /**
     * Shared by getDeafult, getDiseaseTab and getDiseaseTask, each of which clears it first. A
     * caller holding the result of one of them sees the other's labels after calling another.
     */
    static List<AppLicationEntity> listDeafult=new ArrayList<>();

    /**
     * Returns a drawable id for a tile label. Null, empty or unlisted labels all get the launcher
     * icon.
     */
    public static int getimageID(String name){
        // Checking emptiness first also keeps a null name away from the String switch, which would
        // throw NullPointerException on null.
        if(TextUtils.isEmpty(name)){
            return R.mipmap.ic_launcher;
        }
        int imageID= R.mipmap.ic_launcher;
        switch (name){
            case "药品集采":
                imageID=R.drawable.icon_caiji;
                break;
            // Both prescription labels share one icon.
            case "申请处方":
            case "处方申请记录":
                imageID=R.drawable.icon_chufang;
                break;
            case "快速售药":
                imageID=R.drawable.icon_shouyao;
                break;
            case "售药记录":
                imageID=R.drawable.icon_shouyaojilu;
                break;
            case "扫码入库":
                imageID=R.drawable.icon_saoma;
                break;
            case "采购订单":
                imageID=R.drawable.icon_caigoudingdan;
                break;
            case "医废申请订单":
                imageID=R.drawable.icon_yifeiorder;
                break;
            case "处方审核":
                imageID=R.drawable.icon_chufanghedui;
                break;
            case "调配核对":
                imageID=R.drawable.icon_hedui;
                break;
            case "申请坐诊":
                imageID=R.drawable.icon_shenqingzuozhen;
                break;
            case "用户管理":
                imageID=R.drawable.icon_yonghuguanli;
                break;
            case "邀请医护":
                imageID=R.drawable.ico_yaoqingyihua;
                break;
            case "发布公告":
                imageID=R.drawable.icon_gonggao;
                break;
            case "VIP预约推荐":
                imageID=R.drawable.icon_yuyue;
                break;
            case "特色服务推荐":
                imageID=R.drawable.icon_tese;
                break;
            case "优选推荐订单":
                imageID=R.drawable.icon_tuijian;
                break;
            case "服务包推荐记录":
                imageID=R.drawable.icon_fuwubao;
                break;
            case "用户回访":
                imageID=R.drawable.icon_yonghuhuifang;
                break;
            case "坐诊订单":
                imageID=R.drawable.icon_zuozhendingdan;
                break;
            case "处方套餐订单":
                imageID=R.drawable.icon_chufangtaocan;
                break;
            case "医界头条":
                imageID=R.drawable.icon_toutiao;
                break;
            case "基础设置":
                imageID=R.drawable.icon_shezhi;
                break;
            case "更多服务":
                imageID=R.drawable.icon_gengduo;
                break;
            case "专病专科":
                imageID=R.drawable.icon_zhuanbing;
                break;
            case "基础信息":
                imageID=R.drawable.icon_jichuxinxi;
                break;
            case "我的卡包":
                imageID=R.drawable.icon_mycard;
                break;
            case "资质认证":
                imageID=R.drawable.icon_zizhirenzheng;
                break;
            case "专家培训":
                imageID=R.drawable.icon_zhuanjia;
                break;
            case "疾病查询":
                imageID=R.drawable.icon_bingduchaxun;
                break;
            case "肺癌早筛":
                imageID=R.drawable.icon_feiai;
                break;
            case "新增用户":
                imageID=R.drawable.icon_xinzengyonghu;
                break;
            case "新增购药记录":
                imageID=R.drawable.icon_gouwujilu;
                break;
            case "任务管理":
                imageID=R.drawable.icon_renwuguanli;
                break;
            case "数据统计":
                imageID=R.drawable.icon_shujutongji;
                break;
            case "活动管理":
                imageID=R.drawable.icon_zuixinhuodong;
                break;
            case "消息回访":
                imageID=R.drawable.icon_xiaoxihuifanga;
                break;
            case "电话回访":
                imageID=R.drawable.icon_dianhua;
                break;
            case "就医绿通":
                imageID=R.drawable.icon_lvtong;
                break;
            case "优选推荐":
                imageID=R.drawable.icon_tuijian_small;
                break;
            case "问卷评估":
                imageID=R.drawable.icon_wenquan;
                break;
            case "服务包推荐":
                imageID=R.drawable.icon_fuwubao_small;
                break;
            case "医生咨询":
                imageID=R.drawable.icon_yisheng;
                break;
            case "药品推荐":
                imageID=R.drawable.icon_yaopin;
                break;
            case "健康资讯":
                imageID=R.drawable.icon_jiankangzixun;
                break;
            case "销售奖励":
                imageID=R.drawable.icon_jiangli;
                break;
            case "服务记录":
                imageID =R.drawable.icon_fwujilu;
                break;
            // This label is matched but imageID is left unchanged, so it keeps the launcher icon.
            case "医废申请":
                break;
            case "分享店铺":
                imageID=R.drawable.icon_fenxiangdianpu;
                break;

        }
        // Labels built by getDiseaseTask have no case in this switch, so they come back as the
        // launcher icon.
        return imageID;
    }

    /**
     * Second icon set for a smaller group of labels. Unlike getimageID it has no emptiness check,
     * so a null name makes the switch throw NullPointerException.
     */
    public static int getimage(String name){

        // Unlisted labels get the same icon as the "电话回访" case, so an unknown label looks like
        // that one.
        int imageID= R.drawable.icon_dianhuahjuifang;
        switch (name){
            case "电话回访":
                imageID=R.drawable.icon_dianhuahjuifang;
                break;
            case"消息回访":
                imageID=R.drawable.icon_xiaoxihuifang;
                break;
            case "服务包推荐":
                imageID=R.drawable.fuwubaotuijian;
                break;
            case "优选推荐":
                imageID=R.drawable.icon_youxuantuijian_coner;
                break;
            case "就医绿通":
                imageID=R.drawable.icon_lvtong_coner;
                break;
            case "药品推荐":
                imageID=R.drawable.yaopintuijian;
                break;
            case "医生咨询":
                imageID=R.drawable.icon_yishengzixun;
                break;
            case "问卷评估":
                imageID=R.drawable.icon_wenjuanpinggu;
                break;
            case "健康资讯":
                imageID=R.drawable.icon_jiankangziuxun;
                break;
        }

        return imageID;
    }

    /**
     * Builds the operations grid. Status 0, which is also used when nobody is logged in, yields
     * seven tiles in this order: 申请坐诊, 用户管理, 发布公告, VIP预约推荐, 专病专科, 用户回访, 销售奖励. Status 11 or 12
     * passes none of the conditions and yields only 销售奖励.
     */
    public static List<AppLicationEntity> getOperate(){
        // Clearing first stops entries from piling up, because the same static list is returned on
        // every call.
        listOperate.clear();
        int status=0;
        // Only a null LoginEntity is checked here; otherwise the role comes from
        // getUser().getRoleType().
        if(MyApplication.LoginEntity!=null ){
            status=MyApplication.LoginEntity.getUser().getRoleType();
        }else {
            status=0;
        }

        if(status==0||status==1||status==3||status==15||status==16){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("申请坐诊");
            // This entry is marked selected. No other entry built in this class calls setIsselect.
            entity.setIsselect(true);
            listOperate.add(entity);
        }
        if(status==0||status==1||status==3||status==4
                ||status==6||status==7||status==8||status==9||status==10||status==13||status==14||status==127||status==15||status==16 ){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("用户管理");
            listOperate.add(entity);
        }
        if(status==0||status==1||status==3||status==4
                ||status==6||status==7||status==8||status==9||status==10||status==13||status==14||status==127||status==15||status==16 ){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("发布公告");
            listOperate.add(entity);
        }
        // The branch is empty, so roles 11 and 12 skip the two tiles below. Every other role value
        // gets them, including values listed nowhere else.
        if(status==11||status==12){

        }else{
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("VIP预约推荐");
            listOperate.add(entity);
            AppLicationEntity entity1 =new AppLicationEntity();
            entity1.setAppDesc("专病专科");
            listOperate.add(entity1);

        }

        if(status==0||status==1||status==3||status==4||status==6||status==7||status==8||
                status==9||status==10||status==127||status==15||status==16){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("用户回访");
            listOperate.add(entity);
        }
        // This entry is added unconditionally, so the list is never empty and 销售奖励 is always last.
        AppLicationEntity entity =new AppLicationEntity();
        entity.setAppDesc("销售奖励");
        listOperate.add(entity);


        return listOperate;
    }


    /**
     * Builds the configuration grid. Status 0 gets all five tiles. Status 2 passes only the 分享店铺
     * test, status 5 passes only the 邀请医护 test, and status 11 passes none, so it gets an empty
     * list.
     */
    public static List<AppLicationEntity> getConfigua(){

        listConfigual.clear();
        int status=0;
        if(MyApplication.LoginEntity!=null){
            status=MyApplication.LoginEntity.getUser().getRoleType();
        }else {
            status=0;
        }

        // The two identity tiles are always added as a pair.
        if(status==0||status==1||status==3||status==4||status==127){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("基础信息");
            listConfigual.add(entity);

            AppLicationEntity entity1 =new AppLicationEntity();
            entity1.setAppDesc("资质认证");
            listConfigual.add(entity1);
        }
        if(status==0||status==1||status==3||status==5||status==13||status==14||status==15||status==16){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("邀请医护");
            listConfigual.add(entity);

        }
        if(status==0||status==1||status==2||status==3||status==4||status==6||status==7||status==8||
                status==9||status==10||status==13||status==14||status==127||status==15||status==16){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("分享店铺");
            listConfigual.add(entity);

        }

        if(status==0||status==1||status==3||status==4||status==6||status==7||status==8||
                status==9||status==10||status==127||status==15||status==16){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("我的卡包");
            listConfigual.add(entity);

        }
        return listConfigual;
    };

    /**
     * Builds the pharmacy grid. Status 0 gets all five tiles, status 11 or 12 gets only 处方审核, and
     * status 2 gets none.
     */
    public static List<AppLicationEntity> getMedical(){
        int status=0;
        if(MyApplication.LoginEntity!=null){
            status=MyApplication.LoginEntity.getUser().getRoleType();
        }else {
            status=0;
        }

        // Here the list is cleared after the role lookup, unlike in getOperate. The result is the
        // same because the lookup does not touch the list.
        listmedical.clear();
        // Logs the resolved role under a debug tag on every call.
        Log.d("账号类型",status+"");
        if(status==0||status==4||status==6||status==7||status==8||status==9||status==10||status==127){
            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("申请处方");
            listmedical.add(entity);
        }
        // This condition and the next one are identical, so 快速售药 and 扫码入库 always appear together.
        if(status==0||status==1||status==3||status==4||status==6||status==7||status==8||status==9||
                status==10||status==127||status==15||status==16){
            AppLicationEntity entity1 =new AppLicationEntity();
            entity1.setAppDesc("快速售药");
            listmedical.add(entity1);
        }

        if(status==0||status==1||status==3||status==4||status==6||status==7||status==8||status==9||
                status==10||status==127||status==15||status==16){
            AppLicationEntity entity2 =new AppLicationEntity();
            entity2.setAppDesc("扫码入库");
            listmedical.add(entity2);
        }
        if(status==0||status==4||status==9||status==10||status==11||status==12||status==127){
            AppLicationEntity entity3 =new AppLicationEntity();
            entity3.setAppDesc("处方审核");
            listmedical.add(entity3);
        }
        if(status==0||status==4||status==6||status==7||status==8||status==10||status==127){
            AppLicationEntity entity4 =new AppLicationEntity();
            entity4.setAppDesc("调配核对");
            listmedical.add(entity4);
        }

        return listmedical ;
    }


    /**
     * Builds the learning grid in listmedical, the same list getMedical returns, so it replaces
     * any pharmacy tiles a caller still holds.
     */
    public static List<AppLicationEntity> getLearn(){
                listmedical.clear();
              int  status = 0;
                if (MyApplication.LoginEntity != null) {
                    status = MyApplication.LoginEntity.getUser().getRoleType();
                } else {
                    status = 0;
                }

                // Always true because the list was just cleared, so this block runs on every call.
                if(listmedical.size()==0) {
                    // Roles 11 and 12 lose 医界头条 and get two tiles. Every other role gets three,
                    // ending with 疾病查询.
                    if (status != 11 && status != 12) {
                        AppLicationEntity entity = new AppLicationEntity();
                        entity.setAppDesc("医界头条");
                         listmedical.add(entity);
                    }

                    AppLicationEntity entity1 = new AppLicationEntity();
                    entity1.setAppDesc("专家培训");
                    listmedical.add(entity1);
                }
                    AppLicationEntity entity3 = new AppLicationEntity();
                    entity3.setAppDesc("疾病查询");
                    listmedical.add(entity3);

        return listmedical ;
    }


    /**
     * Unlike the other builders, this one reads the role from its argument rather than the login,
     * so the caller picks which role's record list to build. Status 0 yields seven entries. Status
     * 5 reaches only the else branch below and yields 优选推荐订单 and 服务包推荐记录.
     */
    public static List<AppLicationEntity> getroletype(int status){
        listRoleType.clear();

        // Always true right after clear, so the conditions below run on every call.
        if(listRoleType.size()==0){
            if(status==0||status==1||status==3||status==4||status==6||status==7||status==8||
                    status==9||status==10||status==13||status==14||status==127||status==15||status==16){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("采购订单");
                listRoleType.add(entity);
            }
            if(status==0||status==1||status==3||status==4||status==6||status==7||status==8||
                    status==9||status==10||status==127||status==15||status==16){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("售药记录");
                listRoleType.add(entity);
            }

            if(status==11||status==12){

            }else{
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("优选推荐订单");
                listRoleType.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("服务包推荐记录");
                listRoleType.add(entity1);
            }

            if(status==0||status==1||status==3||status==15||status==16){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("坐诊订单");
                listRoleType.add(entity);
            }

            // The prescription record tile and the prescription package tile are added as a pair.
            if(status==0||status==4||status==6||status==7||status==8||status==9||status==10||status==127){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("处方申请记录");
                listRoleType.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("处方套餐订单");
                listRoleType.add(entity1);
            }

        }


        return listRoleType ;
    }

    /**
     * Builds the default shortcut tiles. The six role groups tested below share no values, so at
     * most one block runs. Each group gives four tiles, except {2,5}, which gives three, and
     * {11,12}, which gives two. Any role outside these groups, such as 17, gets an empty list.
     */
    public static List<AppLicationEntity> getDeafult(){
        int status=0;

        if(MyApplication.LoginEntity!=null){
            status=MyApplication.LoginEntity.getUser().getRoleType();
        }else {
            status=0;
        }

        listDeafult.clear();

            // Status 0, including the logged-out fallback, lands here and gets 专病专科, 销售奖励, 申请坐诊
            // and 我的卡包.
            if(status==0||status==1||status==3){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("专病专科");
                listDeafult.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("销售奖励");
                listDeafult.add(entity1);

                AppLicationEntity entity2 =new AppLicationEntity();
                entity2.setAppDesc("申请坐诊");
                listDeafult.add(entity2);

                AppLicationEntity entity3 =new AppLicationEntity();
                entity3.setAppDesc("我的卡包");
                listDeafult.add(entity3);
            }
            if(status==2||status==5){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("专病专科");
                listDeafult.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("销售奖励");
                listDeafult.add(entity1);

                AppLicationEntity entity2 =new AppLicationEntity();
                entity2.setAppDesc("申请坐诊");
                listDeafult.add(entity2);
            }

            if(status==6||status==7||status==8||status==15||status==16){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("申请处方");
                listDeafult.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("我的卡包");
                listDeafult.add(entity1);

                AppLicationEntity entity2 =new AppLicationEntity();
                entity2.setAppDesc("调配核对");
                listDeafult.add(entity2);

                AppLicationEntity entity3 =new AppLicationEntity();
                entity3.setAppDesc("销售奖励");
                listDeafult.add(entity3);
            }
            if(status==4||status==9||status==10||status==127){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("申请处方");
                listDeafult.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("处方审核");
                listDeafult.add(entity1);

                AppLicationEntity entity2 =new AppLicationEntity();
                entity2.setAppDesc("调配核对");
                listDeafult.add(entity2);

                AppLicationEntity entity3 =new AppLicationEntity();
                entity3.setAppDesc("销售奖励");
                listDeafult.add(entity3);
            }

            if(status==11||status==12){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("处方审核");
                listDeafult.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("销售奖励");
                listDeafult.add(entity1);
            }

            if(status==13||status==14){
                AppLicationEntity entity =new AppLicationEntity();
                entity.setAppDesc("专病专科");
                listDeafult.add(entity);

                AppLicationEntity entity1 =new AppLicationEntity();
                entity1.setAppDesc("销售奖励");
                listDeafult.add(entity1);

                AppLicationEntity entity2 =new AppLicationEntity();
                entity2.setAppDesc("邀请医护");
                listDeafult.add(entity2);

                AppLicationEntity entity3 =new AppLicationEntity();
                entity3.setAppDesc("分享店铺");
                listDeafult.add(entity3);
            }

        return listDeafult;
    }


    /**
     * Fills the shared listDeafult with a fixed list of seven tiles whatever the role. This
     * overwrites anything getDeafult or getDiseaseTask last put there.
     */
    public static List<AppLicationEntity> getDiseaseTab(){

        listDeafult.clear();



            AppLicationEntity entity =new AppLicationEntity();
            entity.setAppDesc("新增用户");
            listDeafult.add(entity);

            AppLicationEntity entity1 =new AppLicationEntity();
            entity1.setAppDesc("新增购药记录");
            listDeafult.add(entity1);

            AppLicationEntity entity2 =new AppLicationEntity();
            entity2.setAppDesc("任务管理");
            listDeafult.add(entity2);

            AppLicationEntity entity3 =new AppLicationEntity();
            entity3.setAppDesc("活动管理");
            listDeafult.add(entity3);

            AppLicationEntity entity4 =new AppLicationEntity();
            entity4.setAppDesc("数据统计");
            listDeafult.add(entity4);

            AppLicationEntity entity5 =new AppLicationEntity();
            entity5.setAppDesc("用户回访");
            listDeafult.add(entity5);

            AppLicationEntity entity6 =new AppLicationEntity();
            entity6.setAppDesc("服务记录");
            listDeafult.add(entity6);


        return listDeafult;
    }

    /**
     * Fills listDeafult with five separate entities that all carry the same label, whatever the
     * role, so callers get a list of size five.
     */
    public static List<AppLicationEntity> getDiseaseTask(){

        listDeafult.clear();


        AppLicationEntity entity =new AppLicationEntity();
        entity.setAppDesc("待信息回访");
        listDeafult.add(entity);

        AppLicationEntity entity1 =new AppLicationEntity();
        entity1.setAppDesc("待信息回访");
        listDeafult.add(entity1);

        AppLicationEntity entity2 =new AppLicationEntity();
        entity2.setAppDesc("待信息回访");
        listDeafult.add(entity2);

        AppLicationEntity entity3 =new AppLicationEntity();
        entity3.setAppDesc("待信息回访");
        listDeafult.add(entity3);

        AppLicationEntity entity4 =new AppLicationEntity();
        entity4.setAppDesc("待信息回访");
        listDeafult.add(entity4);



        return listDeafult;
    }



}
