// Stand-in for the app's backend: the JSON shapes the remote server answers with. Field names follow the
// app's entities (BaseTEntity, UserInfoEntity, UserInfoRealEntity, AHomeItemEntity, BaseListEntity,
// UpDateEntity, PushInfoEntity, PushInfoItemEntity, DosingEntity); transient fields stay on the server.
package backend;

import java.util.List;

final class Entities {
    private Entities() {
    }

    /** BaseTEntity: code 0 is success. */
    static final class Envelope {
        final int code;
        final String message;
        final String msg;
        final Object data;

        Envelope(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.msg = message;
            this.data = data;
        }
    }

    /** UserInfoRealEntity, the profile behind v1/api/info; the password is never sent back. */
    static final class User {
        String userId, userName, password, email, phone, postCode, country, serial, productModel;
        String poolSize, poolType;
        Integer isDisabled = 0, loginTime, createTime;
        String firebaseToken;
        Long installationDate;
        String areaCode;
        Integer appSource = 1;
        String purchaseLocation;
        transient String passwordHash;
    }

    /** UserInfoEntity, the answer of login, register and forgetPassWord. */
    static final class Session {
        final String userId, userName, token;
        final Object flagPass = 1;

        Session(User user, String token) {
            this.userId = user.userId;
            this.userName = user.userName;
            this.token = token;
        }
    }

    /** AHomeItemEntity: a help article or the contact page. */
    static final class Article {
        final String helpId, icon, title, zandskUrl;

        Article(String helpId, String icon, String title, String zandskUrl) {
            this.helpId = helpId;
            this.icon = icon;
            this.title = title;
            this.zandskUrl = zandskUrl;
        }
    }

    /** BaseListEntity. */
    static final class Page<T> {
        int pageNo, pageSize, totalPage, totalRecord, offset, pageStart;
        List<T> list;

        static <T> Page<T> of(List<T> all, int pageNo, int pageSize) {
            Page<T> p = new Page<>();
            p.pageNo = Math.max(1, pageNo);
            p.pageSize = Math.max(1, pageSize);
            long start = (long) (p.pageNo - 1) * p.pageSize;
            int from = (int) Math.min(start, all.size());
            int to = (int) Math.min(start + p.pageSize, all.size());
            p.totalRecord = all.size();
            p.totalPage = (int) ((all.size() + (long) p.pageSize - 1) / p.pageSize);
            p.offset = p.pageStart = (int) Math.min(start, Integer.MAX_VALUE);
            p.list = all.subList(from, to);
            return p;
        }
    }

    /** UpDateEntity. */
    static final class Update {
        String version, minVersion, updateDetails;
        Integer updateTime, type;
        Boolean isForce;
    }

    /** PushInfoEntity: an ION boost reminder (times in seconds). */
    static final class Reminder {
        int id;
        double copperLevel;
        int createTime, nowTime, poolSize, validTime;
        transient String owner;
    }

    /** PushInfoItemEntity: one entry of the notification list (pushTime in seconds). */
    static final class Notice {
        String pushId, title, content, pushUrl;
        long pushTime;
        String who;
        transient String owner; // null: sent to everyone
    }

    /** DosingEntity. */
    static final class Dosing {
        double hydrochloricAcidRequired, alkalinityIncreaserGrams, alkalinityIncreaserKg;
        double hardnessIncreserGrams, hardnessIncreserKg, mineralOrSaltBags, mineralOrSaltWeight;
        Range indicatorsOrCorrectRange;
    }

    /** DosingEntity.IndicatorsOrCorrectRange. */
    static final class Range {
        String maxCalciumHard, maxPh, maxTds, minTds, minPh, title, maxTa, minTa, minCalciumHard;
    }
}
