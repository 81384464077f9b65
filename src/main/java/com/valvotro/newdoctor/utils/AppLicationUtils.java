/*
 * Builds role-filtered lists of app-entry items for menu sections and maps each entry's
 * description text to a drawable resource id for its icon. Each list builder reads the logged-in
 * user's role type from MyApplication.LoginEntity, or from a parameter in getroletype, and appends
 * one AppLicationEntity per feature whose role set contains that role. Only the description is set
 * on each entry, and the same description strings appear as cases in getimageID, which turns them
 * into icons. The builders refill a few static lists that several of them share, so each call
 * empties and overwrites the list that an earlier call returned.
 */
package com.valvotro.newdoctor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppLicationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only helper; all state lives in the five static lists below, which are reused across
 * calls instead of being allocated per call.
 */
public class AppLicationUtils {
    /**
     * Shared by getChufang and getLearn; either call clears it, so a reference returned by one of
     * them changes when the other runs.
     */
    static List<AppLicationEntity> listmedical = new ArrayList<>();
    /**
     * Shared by getYunying, getMendianYunying and getDingdan; calling any of the three empties and
     * refills the list the other two returned.
     */
    static List<AppLicationEntity> listOperate = new ArrayList<>();
    /**
     * Filled only by getConfigua.
     */
    static List<AppLicationEntity> listConfigual = new ArrayList<>();
    /**
     * Filled only by getroletype, whose role comes from its argument rather than the login state.
     */
    static List<AppLicationEntity> listRoleType = new ArrayList<>();
    /**
     * Shared by getDeafult, getDiseaseTab and getDiseaseTask; each call replaces the contents seen
     * through any earlier returned reference.
     */
    static List<AppLicationEntity> listDeafult = new ArrayList<>();

    /**
     * Returns the drawable id for a menu entry's description, matching the exact text with a
     * string switch; this covers the descriptions produced by the builders below, though not the
     * one used in getDiseaseTask.
     */
    public static int getimageID(String appdesc) {
        int imageID = R.mipmap.ic_launcher;
        // Guards null as well as empty text, so callers may pass an entry whose description was
        // never set and still get the launcher icon.
        if (TextUtils.isEmpty(appdesc)) {
            return imageID;
        }
        // Any text with no matching case leaves imageID at the launcher mipmap, so a misspelled or
        // new description shows that icon rather than failing.
        switch (appdesc) {
            case "药品集采":
                imageID = R.drawable.icon_caiji;
                break;
            case "用户管理":
                imageID = R.drawable.icon_yonghuguanli;
                break;
            case "快速售药":
                imageID = R.drawable.icon_shouyao;
                break;
            case "申请坐诊":
                imageID = R.drawable.icon_shenqingzuozhen;
                break;
            case "邀请医护":
                imageID = R.drawable.ico_yaoqingyihua;
                break;
            case "发布公告":
                imageID = R.drawable.icon_gonggao;
                break;
            // Two descriptions fall through to one icon: the entry from getChufang and the record
            // entry from getroletype both show icon_chufang.
            case "申请处方":
            case "处方申请记录":
                imageID = R.drawable.icon_chufang;
                break;
            case "扫码入库":
                imageID = R.drawable.icon_saoma;
                break;
            case "基础设置":
                imageID = R.drawable.icon_shezhi;
                break;
            case "优选推荐订单":
                imageID = R.drawable.icon_tuijian;
                break;
            case "坐诊订单":
                imageID = R.drawable.icon_zuozhendingdan;
                break;
            case "采购订单":
                imageID = R.drawable.icon_caigoudingdan;
                break;
            case "售药记录":
                imageID = R.drawable.icon_shouyaojilu;
                break;
            case "医废申请订单":
                imageID = R.drawable.icon_yifeiorder;
                break;
            case "分享店铺":
                imageID = R.drawable.icon_fenxiangdianpu;
                break;
            case "VIP预约推荐":
                imageID = R.drawable.icon_yuyue;
                break;
            case "特色服务推荐":
                imageID = R.drawable.icon_tese;
                break;
            case "肺癌早筛":
                imageID = R.drawable.icon_feiai;
                break;
            case "处方审核":
                imageID = R.drawable.icon_chufanghedui;
                break;
            case "调配核对":
                imageID = R.drawable.icon_hedui;
                break;
            case "服务包推荐记录":
                imageID = R.drawable.icon_fuwubao;
                break;
            case "用户回访":
                imageID = R.drawable.icon_yonghuhuifang;
                break;
            case "处方套餐订单":
                imageID = R.drawable.icon_chufangtaocan;
                break;
            case "医界头条":
                imageID = R.drawable.icon_toutiao;
                break;
            case "我的卡包":
                imageID = R.drawable.icon_mycard;
                break;
            case "更多服务":
                imageID = R.drawable.icon_gengduo;
                break;
            case "专病专科":
                imageID = R.drawable.icon_zhuanbing;
                break;
            case "专家培训":
                imageID = R.drawable.icon_zhuanjia;
                break;
            case "基础信息":
                imageID = R.drawable.icon_jichuxinxi;
                break;
            case "资质认证":
                imageID = R.drawable.icon_zizhirenzheng;
                break;
            case "疾病查询":
                imageID = R.drawable.icon_bingduchaxun;
                break;
            case "新增用户":
                imageID = R.drawable.icon_xinzengyonghu;
                break;
            case "新增购药记录":
                imageID = R.drawable.icon_gouwujilu;
                break;
            case "任务管理":
                imageID = R.drawable.icon_renwuguanli;
                break;
            case "活动管理":
                imageID = R.drawable.icon_zuixinhuodong;
                break;
            case "数据统计":
                imageID = R.drawable.icon_shujutongji;
                break;
            case "消息回访":
                imageID = R.drawable.icon_xiaoxihuifanga;
                break;
            case "电话回访":
                imageID = R.drawable.icon_dianhua;
                break;
            case "就医绿通":
                imageID = R.drawable.icon_lvtong;
                break;
            case "优选推荐":
                imageID = R.drawable.icon_tuijian_small;
                break;
            case "问卷评估":
                imageID = R.drawable.icon_wenquan;
                break;
            case "服务包推荐":
                imageID = R.drawable.icon_fuwubao_small;
                break;
            case "医生咨询":
                imageID = R.drawable.icon_yisheng;
                break;
            case "药品推荐":
                imageID = R.drawable.icon_yaopin;
                break;
            case "健康资讯":
                imageID = R.drawable.icon_jiankangzixun;
                break;
            case "服务记录":
                imageID = R.drawable.icon_fwujilu;
                break;
            case "销售奖励":
                imageID = R.drawable.icon_xiaoshoujiangli;
                break;
            case "收银管理":
                imageID = R.drawable.icon_shouyin;
                break;
            case "商品推广":
                imageID = R.drawable.icon_tuiguang;
                break;
            case "扫码核销":
                imageID = R.drawable.icon_hexiaosaoma;
                break;
            case "退款订单":
                imageID = R.drawable.icon_tuikuandingdan;
                break;
            case "店员管理":
                imageID = R.drawable.icon_dianyuanguanli;
                break;
            case "小程序订单":
                imageID = R.drawable.icon_dingdan;
                break;
            case "店员发券":
                imageID = R.drawable.icon_faquan;
                break;
            case "知识库":
                imageID = R.drawable.icon_zhishiku;
                break;
        }
        return imageID;
    }

    /**
     * Gives an alternate icon set for nine descriptions, several of which also have a different
     * icon in getimageID.
     */
    public static int getimage(String appdesc) {
        int imageID = R.drawable.icon_dianhuahjuifang;
        // Unlike getimageID there is no empty check here, and a switch on a null String throws
        // NullPointerException, so appdesc must be non-null.
        switch (appdesc) {
            case "医生咨询":
                imageID = R.drawable.icon_yishengzixun;
                break;
            case "问卷评估":
                imageID = R.drawable.icon_wenjuanpinggu;
                break;
            case "优选推荐":
                imageID = R.drawable.icon_youxuantuijian_coner;
                break;
            case "服务包推荐":
                imageID = R.drawable.fuwubaotuijian;
                break;
            case "药品推荐":
                imageID = R.drawable.yaopintuijian;
                break;
            case "就医绿通":
                imageID = R.drawable.icon_lvtong_coner;
                break;
            case "健康资讯":
                imageID = R.drawable.icon_jiankangziuxun;
                break;
            case "消息回访":
                imageID = R.drawable.icon_xiaoxihuifang;
                break;
            // This case yields the same id as the initial value, so unmatched text and this text
            // end up with the same icon.
            case "电话回访":
                imageID = R.drawable.icon_dianhuahjuifang;
                break;

        }
        return imageID;
    }

    /**
     * Builds the list with up to three entries by testing the current role against three separate
     * role sets, in a fixed order.
     */
    public static List<AppLicationEntity> getChufang() {
        // A missing login leaves role at 0, and 0 is in every set below, so a logged-out state
        // yields all three entries.
        int role = 0;
        if (MyApplication.LoginEntity != null)
            role = MyApplication.LoginEntity.getUser().getRoleType();

        // Clearing first makes each call reflect only the current role; without it entries from
        // earlier calls would pile up as duplicates.
        listmedical.clear();
        // Example: role 6 passes this test and the third one but not the second, giving two
        // entries in order; role 11 passes only the second, giving one.
        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8 || role == 9
                || role == 10 || role == 15 || role == 16) {
            AppLicationEntity e1 = new AppLicationEntity();
            e1.setAppDesc("申请处方");
            listmedical.add(e1);
        }
        // Roles 11 and 12 appear only in this set, so for them the list holds just this entry.
        if (role == 0 || role == 4 || role == 9 || role == 10
                || role == 11 || role == 12) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("处方审核");
            listmedical.add(e2);
        }

        // Role 9 is absent here though present in the two earlier sets, so role 9 gets the first
        // two entries only.
        if (role == 0 || role == 4 || role == 6 || role == 7 || role == 8 || role == 10 || role == 15 || role == 16) {
            AppLicationEntity e3 = new AppLicationEntity();
            e3.setAppDesc("调配核对");
            listmedical.add(e3);
        }

        // The returned object is the static field itself; a later getLearn call clears and refills
        // it.
        return listmedical;
    }


    /**
     * Builds up to four operation entries for the current role; it writes into listOperate, the
     * same list used by the two builders that follow.
     */
    public static List<AppLicationEntity> getYunying() {
        listOperate.clear();
        int role = 0;
        if (MyApplication.LoginEntity != null)
            role = MyApplication.LoginEntity.getUser().getRoleType();
        // Only roles 0, 4 and 6 get this entry, and it is added first, so for other roles the list
        // starts with the next qualifying entry.
        if (role == 0 || role == 4 || role == 6) {
            AppLicationEntity e1 = new AppLicationEntity();
            e1.setAppDesc("店员发券");
            listOperate.add(e1);
        }
        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8 || role == 9
                || role == 10 || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("用户管理");
            listOperate.add(e2);
        }
        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 5 || role == 6 || role == 7 || role == 8
                || role == 9 || role == 10 || role == 15 || role == 16) {
            AppLicationEntity e3 = new AppLicationEntity();
            e3.setAppDesc("用户回访");
            listOperate.add(e3);
        }
        // This set is the widest in the method; role 5, for example, skips the first two tests and
        // gets just the last two entries, and role 2 gets only this one.
        if (role == 0 || role == 1 || role == 2 || role == 3 || role == 4 || role == 5 || role == 6 || role == 7 || role == 8
                || role == 9 || role == 10 || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("VIP预约推荐");
            listOperate.add(e2);
        }
        // Calling getMendianYunying or getDingdan afterwards empties this same list.
        return listOperate;
    }

    /**
     * Builds up to ten store-operation entries for the current role; it shares listOperate with
     * getYunying and getDingdan, so their results cannot be held side by side.
     */
    public static List<AppLicationEntity> getMendianYunying() {
        listOperate.clear();
        int role = 0;
        if (MyApplication.LoginEntity != null)
            role = MyApplication.LoginEntity.getUser().getRoleType();
        // Roles 0, 4 and 6 are the only ones given the checkout, verification and, in getDingdan,
        // order entries, so these three sets match.
        if (role == 0 || role == 4 || role == 6) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("收银管理");
            listOperate.add(e2);
        }
        if (role == 0 || role == 4 || role == 6
                || role == 7 || role == 8 || role == 9 || role == 10) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("商品推广");
            listOperate.add(e2);
        }
        if (role == 0 || role == 4 || role == 6) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("扫码核销");
            listOperate.add(e2);
        }
        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6
                || role == 7 || role == 8 || role == 9 || role == 10 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("扫码入库");
            listOperate.add(e2);
        }
        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8
                || role == 9 || role == 10 || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("发布公告");
            listOperate.add(e2);
        }

        // Example: role 4 passes every test in this method except the last two, giving eight
        // entries in this order.
        if (role == 0 || role == 1 || role == 2 || role == 3 || role == 4 || role == 5
                || role == 6 || role == 7 || role == 8 || role == 9 || role == 10 || role == 13 || role == 14
                || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("专病专科");
            listOperate.add(e2);
        }
        // Roles 7 to 10 and 13 to 16 are excluded from this entry here, although getDeafult still
        // gives it to some of them.
        if (role == 0 || role == 1 || role == 2 || role == 3 || role == 4 || role == 5 || role == 6) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("特色服务推荐");
            listOperate.add(e2);
        }

        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8 || role == 9
                || role == 10 || role == 15 || role == 16) {
            AppLicationEntity e28 = new AppLicationEntity();
            e28.setAppDesc("快速售药");
            listOperate.add(e28);
        }
        // Only roles 0, 1, 3, 15 and 16 get this entry; the same set decides the matching order
        // entry in getroletype.
        if (role == 0 || role == 1 || role == 3 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("申请坐诊");
            listOperate.add(e2);
        }
        if (role == 0 || role == 1 || role == 3 || role == 5 || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("邀请医护");
            listOperate.add(e2);
        }
        return listOperate;
    }

    /**
     * Returns two order entries for roles 0, 4 and 6 and an empty list for every other role; it
     * refills listOperate.
     */
    public static List<AppLicationEntity> getDingdan() {
        listOperate.clear();
        int role = 0;
        if (MyApplication.LoginEntity != null)
            role = MyApplication.LoginEntity.getUser().getRoleType();
        // Both entries are added under one test, so the result always has either zero or two
        // entries.
        if (role == 0 || role == 4 || role == 6) {
            AppLicationEntity e4 = new AppLicationEntity();
            e4.setAppDesc("小程序订单");
            listOperate.add(e4);
            e4 = new AppLicationEntity();
            e4.setAppDesc("退款订单");
            listOperate.add(e4);
        }

        return listOperate;
    }

    /**
     * Builds up to five settings entries for the current role into listConfigual.
     */
    public static List<AppLicationEntity> getConfigua() {
        listConfigual.clear();
        int role = 0;
        if (MyApplication.LoginEntity != null) {
            role = MyApplication.LoginEntity.getUser().getRoleType();
        }
        // Role 127 is accepted here and in getroletype but appears in no other builder; for it
        // this method returns only these two entries.
        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 127) {
            AppLicationEntity e1 = new AppLicationEntity();
            e1.setAppDesc("基础信息");
            listConfigual.add(e1);
            e1 = new AppLicationEntity();
            e1.setAppDesc("资质认证");
            listConfigual.add(e1);
        }
        // Only roles 0 and 4 get this entry.
        if (role == 0 || role == 4) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("店员管理");
            listConfigual.add(e2);
        }
        // Role 5 is absent here and in every other test of this method, so role 5 gets an empty
        // list.
        if (role == 0 || role == 1 || role == 2 || role == 3 || role == 4 || role == 6
                || role == 7 || role == 8 || role == 9 || role == 10 || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e3 = new AppLicationEntity();
            e3.setAppDesc("分享店铺");
            listConfigual.add(e3);
        }

        if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8 || role == 9
                || role == 10 || role == 15 || role == 16) {
            AppLicationEntity e4 = new AppLicationEntity();
            e4.setAppDesc("我的卡包");
            listConfigual.add(e4);
        }
        return listConfigual;
    }

    /**
     * Builds up to three learning entries for the current role; it reuses listmedical, so it wipes
     * the list returned by getChufang.
     */
    public static List<AppLicationEntity> getLearn() {
        listmedical.clear();
        int role = 0;
        if (MyApplication.LoginEntity != null)
            role = MyApplication.LoginEntity.getUser().getRoleType();
        // Roles 11 and 12 are left out of this set but included in the next, so they get only the
        // last two entries.
        if (role == 0 || role == 1 || role == 2 || role == 3 || role == 4 || role == 5
                || role == 6 || role == 7 || role == 8 || role == 9 || role == 10
                || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e2 = new AppLicationEntity();
            e2.setAppDesc("医界头条");
            listmedical.add(e2);
        }

        // Role 127 is in neither set, so for it the list comes back empty.
        if (role == 0 || role == 1 || role == 2 || role == 3 || role == 4 || role == 5 || role == 6 || role == 7 || role == 8
                || role == 9 || role == 10 || role == 11 || role == 12 || role == 13 || role == 14 || role == 15 || role == 16) {
            AppLicationEntity e3 = new AppLicationEntity();
            e3.setAppDesc("专家培训");
            listmedical.add(e3);

            AppLicationEntity e4 = new AppLicationEntity();
            e4.setAppDesc("疾病查询");
            listmedical.add(e4);

        }
        return listmedical;
    }


    /**
     * Builds order and record entries for an explicitly given role rather than the login state, so
     * callers may pass any role value.
     */
    public static List<AppLicationEntity> getroletype(int role) {
        listRoleType.clear();
        // Directly after clear() the size is zero, so this block runs on every call.
        if (listRoleType.size() == 0) {
            if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8 || role == 9
                    || role == 10 || role == 13 || role == 14 || role == 127 || role == 15 || role == 16) {
                AppLicationEntity a = new AppLicationEntity();
                a.setAppDesc("采购订单");
                listRoleType.add(a);
            }
            if (role == 0 || role == 1 || role == 3 || role == 4 || role == 6 || role == 7 || role == 8
                    || role == 9 || role == 10 || role == 127 || role == 15 || role == 16) {
                AppLicationEntity a = new AppLicationEntity();
                a.setAppDesc("售药记录");
                listRoleType.add(a);
            }
            // Roles 11 and 12 take the empty branch; every other value, including 127 and numbers
            // outside the roles tested elsewhere, gets both of these entries.
            if (role == 11 || role == 12) {

            } else {
                AppLicationEntity a = new AppLicationEntity();
                a.setAppDesc("优选推荐订单");
                listRoleType.add(a);

                a = new AppLicationEntity();
                a.setAppDesc("服务包推荐记录");
                listRoleType.add(a);
            }

            // Example: role 127 passes the first two tests, the else branch and the last test, but
            // not this one, giving six entries; role 11 passes none, giving an empty list.
            if (role == 0 || role == 1 || role == 3 || role == 15 || role == 16) {
                AppLicationEntity a = new AppLicationEntity();
                a.setAppDesc("坐诊订单");
                listRoleType.add(a);
            }
            // Both entries share one test, so they appear or are absent together.
            if (role == 0 || role == 4 || role == 6 || role == 7 || role == 8 || role == 9 || role == 10 || role == 127) {
                AppLicationEntity a = new AppLicationEntity();
                a.setAppDesc("处方申请记录");
                listRoleType.add(a);

                a = new AppLicationEntity();
                a.setAppDesc("处方套餐订单");
                listRoleType.add(a);
            }
        }

        return listRoleType;
    }


    /**
     * Builds the default shortcut set for the current role, with a fixed sequence per role group
     * instead of per-feature role sets.
     */
    public static List<AppLicationEntity> getDeafult() {
        int role = 0;
        if (MyApplication.LoginEntity != null)
            role = MyApplication.LoginEntity.getUser().getRoleType();
        // Logs the resolved role, which is 0 when no login is present.
        Log.d("getDeafult", "角色类型role=" + role);
        listDeafult.clear();
        // A missing login gives role 0, which lands only in this block, so a logged-out state
        // yields these four entries.
        if (role == 0 || role == 1 || role == 3 || role == 5) {
            AppLicationEntity d3 = new AppLicationEntity();
            d3.setAppDesc("专病专科");
            listDeafult.add(d3);
            AppLicationEntity d1 = new AppLicationEntity();
            d1.setAppDesc("申请坐诊");
            listDeafult.add(d1);

            AppLicationEntity d2 = new AppLicationEntity();
            d2.setAppDesc("特色服务推荐");
            listDeafult.add(d2);

            AppLicationEntity d5 = new AppLicationEntity();
            d5.setAppDesc("我的卡包");
            listDeafult.add(d5);
        }

        // Role 4 gets nine entries, the largest default set; a role in none of these blocks, such
        // as 127, gets an empty list.
        if (role == 4) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("申请处方");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("处方审核");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("调配核对");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("收银管理");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("店员管理");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("商品推广");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("店员发券");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("小程序订单");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("扫码核销");
            listDeafult.add(a);
        }


        if (role == 2) {
            AppLicationEntity d3 = new AppLicationEntity();
            d3.setAppDesc("专病专科");
            listDeafult.add(d3);
            AppLicationEntity d1 = new AppLicationEntity();
            d1.setAppDesc("申请坐诊");
            listDeafult.add(d1);
            AppLicationEntity d2 = new AppLicationEntity();
            d2.setAppDesc("特色服务推荐");
            listDeafult.add(d2);
        }
        // Role 6 also gets nine entries, differing from role 4 by dropping two and adding two
        // others.
        if (role == 6) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("申请处方");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("调配核对");
            listDeafult.add(a);


            a = new AppLicationEntity();
            a.setAppDesc("收银管理");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("商品推广");
            listDeafult.add(a);

            a = new AppLicationEntity();
            a.setAppDesc("特色服务推荐");
            listDeafult.add(a);


            a = new AppLicationEntity();
            a.setAppDesc("店员发券");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("扫码核销");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("小程序订单");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("退款订单");
            listDeafult.add(a);
        }
        // Roles 7 and 8 share one sequence of three entries; roles 9 and 10 below add one more in
        // the middle.
        if (role == 7 || role == 8) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("申请处方");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("调配核对");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("商品推广");
            listDeafult.add(a);
        }
        if (role == 9 || role == 10) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("申请处方");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("处方审核");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("调配核对");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("商品推广");
            listDeafult.add(a);
        }
        // The role groups tested below do not overlap, so each role matches at most one block and
        // no entry is duplicated.
        if (role == 11 || role == 12) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("处方审核");
            listDeafult.add(a);

            a = new AppLicationEntity();
            a.setAppDesc("特色服务推荐");
            listDeafult.add(a);
        }
        // Roles 13 and 14 get four entries.
        if (role == 13 || role == 14) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("专病专科");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("邀请医护");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("分享店铺");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("特色服务推荐");
            listDeafult.add(a);
        }
        // Roles 15 and 16 share the first three entries; role 16 gets one more entry at the end.
        if (role == 15) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("申请处方");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("调配核对");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("特色服务推荐");
            listDeafult.add(a);
        }
        if (role == 16) {
            AppLicationEntity a = new AppLicationEntity();
            a.setAppDesc("申请处方");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("调配核对");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("特色服务推荐");
            listDeafult.add(a);
            a = new AppLicationEntity();
            a.setAppDesc("我的卡包");
            listDeafult.add(a);
        }
        // Returns the shared listDeafult; getDiseaseTab or getDiseaseTask will overwrite it.
        return listDeafult;
    }

    /**
     * Returns the same eight entries in fixed order regardless of role or login state; it reuses
     * listDeafult and so replaces any default shortcuts returned earlier.
     */
    public static List<AppLicationEntity> getDiseaseTab() {
        listDeafult.clear();

        AppLicationEntity d1 = new AppLicationEntity();
        d1.setAppDesc("新增用户");
        listDeafult.add(d1);
        AppLicationEntity d2 = new AppLicationEntity();
        d2.setAppDesc("新增购药记录");
        listDeafult.add(d2);
        AppLicationEntity d3 = new AppLicationEntity();
        d3.setAppDesc("任务管理");
        listDeafult.add(d3);
        AppLicationEntity d4 = new AppLicationEntity();
        d4.setAppDesc("活动管理");
        listDeafult.add(d4);

        AppLicationEntity d8 = new AppLicationEntity();
        d8.setAppDesc("数据统计");
        listDeafult.add(d8);

        AppLicationEntity d5 = new AppLicationEntity();
        d5.setAppDesc("用户回访");
        listDeafult.add(d5);

        AppLicationEntity d6 = new AppLicationEntity();
        d6.setAppDesc("服务记录");
        listDeafult.add(d6);
        AppLicationEntity d7 = new AppLicationEntity();
        d7.setAppDesc("知识库");
        listDeafult.add(d7);
        return listDeafult;

    }


    /**
     * Fills listDeafult with five entries that all carry the same description, so the caller gets
     * five items that only differ by position.
     */
    public static List<AppLicationEntity> getDiseaseTask() {
        listDeafult.clear();

        AppLicationEntity d1 = new AppLicationEntity();
        d1.setAppDesc("待信息回访");
        listDeafult.add(d1);
        AppLicationEntity d2 = new AppLicationEntity();
        d2.setAppDesc("待信息回访");
        listDeafult.add(d2);
        AppLicationEntity d3 = new AppLicationEntity();
        d3.setAppDesc("待信息回访");
        listDeafult.add(d3);
        AppLicationEntity d4 = new AppLicationEntity();
        d4.setAppDesc("待信息回访");
        listDeafult.add(d4);

        AppLicationEntity d8 = new AppLicationEntity();
        d8.setAppDesc("待信息回访");
        listDeafult.add(d8);


        // This text has no case in getimageID, so those entries would show the launcher icon
        // there.
        return listDeafult;

    }

}
