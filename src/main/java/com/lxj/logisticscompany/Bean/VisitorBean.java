package com.lxj.logisticscompany.Bean;

import java.util.List;

/**
 * One page of shop visitors with the total and today's counts. Both counts read 0 until set; the
 * list is null until set.
 */
public class VisitorBean {

    int totalNum;
    int num;
    List<VisitorItemBean> list;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<VisitorItemBean> getList() {
        return list;
    }

    public void setList(List<VisitorItemBean> list) {
        this.list = list;
    }

    /**
     * One visit. A non-static inner class, so each instance holds a hidden reference to its page.
     */
    public class VisitorItemBean {

        String crtTime;
        /**
         * Where the visit came from: 1 app, 2 website, 3 mini program, 4 mobile web, 5 promotion.
         */
        int type;
        /**
         * Callers read it without a null check.
         */
        UserInfoModel userInfoModel;

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public UserInfoModel getUserInfoModel() {
            return userInfoModel;
        }

        public void setUserInfoModel(UserInfoModel userInfoModel) {
            this.userInfoModel = userInfoModel;
        }

        /**
         * The visiting user. realName may be empty, in which case callers show userName.
         */
        public class UserInfoModel {

            String headUrl;
            String realName;
            String userName;

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
