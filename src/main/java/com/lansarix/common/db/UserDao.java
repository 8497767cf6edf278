/*
 * Maps the User entity to and from the SQLite table tb_user through greenDAO's AbstractDao, keyed
 * by the text UID column. Writes go through the two bindValues methods, which copy each entity
 * field into a prepared statement by 1-based parameter position. Reads go through readEntity and
 * readKey, which pull columns from a cursor in the same order, starting at an offset the caller
 * gives. The column order in createTable, the ordinals in Properties, the bind positions and the
 * cursor indices must all agree: column n is ordinal n, bind index n + 1 and cursor index offset +
 * n. Tags and preRegisterInfo are stored as text through converter objects held in this class, and
 * each attached entity is given the DAO session.
 */
package com.lansarix.common.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lansarix.common.beans.common.PreRegisterInfo;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.dbbean.User;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String because the primary key is the UID text column, not SQLite's integer
 * rowid.
 */
public class UserDao extends AbstractDao<User, String> {

    /**
     * createTable and dropTable write the table name directly into their SQL strings instead of
     * reading this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "tb_user";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in the table and the cursor index
         * relative to offset in readEntity. Phone has ordinal 0, so it is bound at index 1 and
         * read at offset + 0.
         */
        public final static Property Phone = new Property(0, String.class, "phone", false, "PHONE");
        /**
         * This is the only property flagged as primary key. Its ordinal of 1 is why readKey reads
         * offset + 1 and why the binders use index 2.
         */
        public final static Property Uid = new Property(1, String.class, "uid", true, "UID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Nick_name = new Property(3, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Balance = new Property(5, String.class, "balance", false, "BALANCE");
        /**
         * A String-typed property, so its column is nullable TEXT and a null value is stored as
         * SQL NULL.
         */
        public final static Property ProfileUrl = new Property(6, String.class, "profileUrl", false, "PROFILE_URL");
        public final static Property Selfie = new Property(7, String.class, "selfie", false, "SELFIE");
        public final static Property Yunchat_token = new Property(8, String.class, "yunchat_token", false, "YUNCHAT_TOKEN");
        public final static Property Create_time = new Property(9, String.class, "create_time", false, "CREATE_TIME");
        /**
         * Declared as String because the column holds text. The entity field is a List<TagBean>
         * that goes through tagsConverter on every write and read.
         */
        public final static Property Tags = new Property(10, String.class, "tags", false, "TAGS");
        public final static Property Cash = new Property(11, String.class, "cash", false, "CASH");
        public final static Property Reliable_value = new Property(12, String.class, "reliable_value", false, "RELIABLE_VALUE");
        public final static Property Yunchat_id = new Property(13, String.class, "yunchat_id", false, "YUNCHAT_ID");
        public final static Property Alipay_name = new Property(14, String.class, "alipay_name", false, "ALIPAY_NAME");
        public final static Property Alipay_account = new Property(15, String.class, "alipay_account", false, "ALIPAY_ACCOUNT");
        public final static Property FirstTerritoryName = new Property(16, String.class, "firstTerritoryName", false, "FIRST_TERRITORY_NAME");
        /**
         * This is the first primitive-typed property. Primitive int, long, double and boolean
         * columns are NOT NULL and are always bound, so an unset value is stored as 0 or false,
         * not NULL.
         */
        public final static Property Friends_count = new Property(17, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property GoldTicketNumber = new Property(18, int.class, "goldTicketNumber", false, "GOLD_TICKET_NUMBER");
        public final static Property SliverTicketNumber = new Property(19, int.class, "sliverTicketNumber", false, "SLIVER_TICKET_NUMBER");
        public final static Property CopperTicketNumber = new Property(20, int.class, "copperTicketNumber", false, "COPPER_TICKET_NUMBER");
        public final static Property IsLeader = new Property(21, int.class, "isLeader", false, "IS_LEADER");
        public final static Property IsManager = new Property(22, int.class, "isManager", false, "IS_MANAGER");
        public final static Property Of_address = new Property(23, String.class, "of_address", false, "OF_ADDRESS");
        public final static Property Tutorial = new Property(24, int.class, "tutorial", false, "TUTORIAL");
        public final static Property Wechat_open_id = new Property(25, String.class, "wechat_open_id", false, "WECHAT_OPEN_ID");
        public final static Property Capital_pwd = new Property(26, int.class, "capital_pwd", false, "CAPITAL_PWD");
        public final static Property Fans_number = new Property(27, int.class, "fans_number", false, "FANS_NUMBER");
        public final static Property Follow_number = new Property(28, int.class, "follow_number", false, "FOLLOW_NUMBER");
        public final static Property Sex = new Property(29, int.class, "sex", false, "SEX");
        public final static Property Territory_count = new Property(30, int.class, "territory_count", false, "TERRITORY_COUNT");
        public final static Property Has_open_yeepay_account = new Property(31, int.class, "has_open_yeepay_account", false, "HAS_OPEN_YEEPAY_ACCOUNT");
        /**
         * Cid is a long, so it is bound with bindLong and read with getLong and keeps the full
         * 64-bit range; int properties are read back with getInt.
         */
        public final static Property Cid = new Property(32, long.class, "cid", false, "CID");
        public final static Property Verify = new Property(33, int.class, "verify", false, "VERIFY");
        /**
         * Boolean properties live in an INTEGER column as 1 or 0.
         */
        public final static Property HasCommitedAppList = new Property(34, boolean.class, "hasCommitedAppList", false, "HAS_COMMITED_APP_LIST");
        /**
         * Double properties map to REAL columns and are bound with bindDouble.
         */
        public final static Property TotalReward = new Property(35, double.class, "totalReward", false, "TOTAL_REWARD");
        public final static Property CurrentRewaed = new Property(36, double.class, "currentRewaed", false, "CURRENT_REWAED");
        public final static Property MiningReward = new Property(37, double.class, "miningReward", false, "MINING_REWARD");
        public final static Property RedPacketReward = new Property(38, double.class, "redPacketReward", false, "RED_PACKET_REWARD");
        public final static Property HasCreatedWallet = new Property(39, boolean.class, "hasCreatedWallet", false, "HAS_CREATED_WALLET");
        public final static Property First_call_uid = new Property(40, String.class, "first_call_uid", false, "FIRST_CALL_UID");
        public final static Property First_call_nickname = new Property(41, String.class, "first_call_nickname", false, "FIRST_CALL_NICKNAME");
        /**
         * Lat and Lng are primitive doubles, so a missing location is stored as 0.0, not NULL.
         */
        public final static Property Lat = new Property(42, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(43, double.class, "lng", false, "LNG");
        public final static Property Live_address = new Property(44, String.class, "live_address", false, "LIVE_ADDRESS");
        public final static Property Show_live_address = new Property(45, int.class, "show_live_address", false, "SHOW_LIVE_ADDRESS");
        public final static Property Follow_number_display = new Property(46, String.class, "follow_number_display", false, "FOLLOW_NUMBER_DISPLAY");
        public final static Property Fans_number_display = new Property(47, String.class, "fans_number_display", false, "FANS_NUMBER_DISPLAY");
        public final static Property First_push_count = new Property(48, int.class, "first_push_count", false, "FIRST_PUSH_COUNT");
        /**
         * Diamond and Coin are longs like Cid, stored and read with the 64-bit calls.
         */
        public final static Property Diamond = new Property(49, long.class, "diamond", false, "DIAMOND");
        public final static Property Coin = new Property(50, long.class, "coin", false, "COIN");
        public final static Property Register_type = new Property(51, int.class, "register_type", false, "REGISTER_TYPE");
        public final static Property Territory_piece = new Property(52, int.class, "territory_piece", false, "TERRITORY_PIECE");
        public final static Property IsIdentify = new Property(53, int.class, "isIdentify", false, "IS_IDENTIFY");
        public final static Property IdentifyName = new Property(54, String.class, "identifyName", false, "IDENTIFY_NAME");
        public final static Property IsPreRegisterUser = new Property(55, int.class, "isPreRegisterUser", false, "IS_PRE_REGISTER_USER");
        /**
         * The entity field is a PreRegisterInfo object; this column stores the text produced by
         * preRegisterInfoConverter.
         */
        public final static Property PreRegisterInfo = new Property(56, String.class, "preRegisterInfo", false, "PRE_REGISTER_INFO");
        public final static Property Is_guest_user = new Property(57, int.class, "is_guest_user", false, "IS_GUEST_USER");
        public final static Property Is_special_guest = new Property(58, int.class, "is_special_guest", false, "IS_SPECIAL_GUEST");
        /**
         * The last ordinal, 59, gives 60 columns in all, bind indices 1 to 60 and cursor indices
         * offset + 0 to offset + 59.
         */
        public final static Property Synopsis = new Property(59, String.class, "synopsis", false, "SYNOPSIS");
    }

    /**
     * Set only by the two-argument constructor and handed to each entity in attachEntity; with the
     * one-argument constructor it stays null.
     */
    private DaoSession daoSession;

    /**
     * A User instance whose convertToDatabaseValue and convertToEntityProperty turn the tags list
     * into column text and back. One instance is shared by every bind and read in this DAO.
     */
    private final User tagsConverter = new User();
    /**
     * Converts the PRE_REGISTER_INFO column in both directions, and only ever sees non-null values
     * because every call site checks for null first.
     */
    private final User.PreRegisterInfoConverter preRegisterInfoConverter = new User.PreRegisterInfoConverter();

    /**
     * The session field stays null with this constructor, so attachEntity later passes null to
     * each entity.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes both to the base class and to this class's own field, which attachEntity
     * reads.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS "tb_user"
        // (...). Running it on a database that already has the table then does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in ordinal order because binding and cursor reads are positional. TEXT
        // columns allow NULL, while every primitive-backed column is NOT NULL, which matches
        // binders that always set primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"tb_user\" (" + //
                "\"PHONE\" TEXT," + // 0: phone
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 1: uid
                "\"TOKEN\" TEXT," + // 2: token
                "\"NICK_NAME\" TEXT," + // 3: nick_name
                "\"EMAIL\" TEXT," + // 4: email
                "\"BALANCE\" TEXT," + // 5: balance
                "\"PROFILE_URL\" TEXT," + // 6: profileUrl
                "\"SELFIE\" TEXT," + // 7: selfie
                "\"YUNCHAT_TOKEN\" TEXT," + // 8: yunchat_token
                "\"CREATE_TIME\" TEXT," + // 9: create_time
                "\"TAGS\" TEXT," + // 10: tags
                "\"CASH\" TEXT," + // 11: cash
                "\"RELIABLE_VALUE\" TEXT," + // 12: reliable_value
                "\"YUNCHAT_ID\" TEXT," + // 13: yunchat_id
                "\"ALIPAY_NAME\" TEXT," + // 14: alipay_name
                "\"ALIPAY_ACCOUNT\" TEXT," + // 15: alipay_account
                "\"FIRST_TERRITORY_NAME\" TEXT," + // 16: firstTerritoryName
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 17: friends_count
                "\"GOLD_TICKET_NUMBER\" INTEGER NOT NULL ," + // 18: goldTicketNumber
                "\"SLIVER_TICKET_NUMBER\" INTEGER NOT NULL ," + // 19: sliverTicketNumber
                "\"COPPER_TICKET_NUMBER\" INTEGER NOT NULL ," + // 20: copperTicketNumber
                "\"IS_LEADER\" INTEGER NOT NULL ," + // 21: isLeader
                "\"IS_MANAGER\" INTEGER NOT NULL ," + // 22: isManager
                "\"OF_ADDRESS\" TEXT," + // 23: of_address
                "\"TUTORIAL\" INTEGER NOT NULL ," + // 24: tutorial
                "\"WECHAT_OPEN_ID\" TEXT," + // 25: wechat_open_id
                "\"CAPITAL_PWD\" INTEGER NOT NULL ," + // 26: capital_pwd
                "\"FANS_NUMBER\" INTEGER NOT NULL ," + // 27: fans_number
                "\"FOLLOW_NUMBER\" INTEGER NOT NULL ," + // 28: follow_number
                "\"SEX\" INTEGER NOT NULL ," + // 29: sex
                "\"TERRITORY_COUNT\" INTEGER NOT NULL ," + // 30: territory_count
                "\"HAS_OPEN_YEEPAY_ACCOUNT\" INTEGER NOT NULL ," + // 31: has_open_yeepay_account
                "\"CID\" INTEGER NOT NULL ," + // 32: cid
                "\"VERIFY\" INTEGER NOT NULL ," + // 33: verify
                "\"HAS_COMMITED_APP_LIST\" INTEGER NOT NULL ," + // 34: hasCommitedAppList
                "\"TOTAL_REWARD\" REAL NOT NULL ," + // 35: totalReward
                "\"CURRENT_REWAED\" REAL NOT NULL ," + // 36: currentRewaed
                "\"MINING_REWARD\" REAL NOT NULL ," + // 37: miningReward
                "\"RED_PACKET_REWARD\" REAL NOT NULL ," + // 38: redPacketReward
                "\"HAS_CREATED_WALLET\" INTEGER NOT NULL ," + // 39: hasCreatedWallet
                "\"FIRST_CALL_UID\" TEXT," + // 40: first_call_uid
                "\"FIRST_CALL_NICKNAME\" TEXT," + // 41: first_call_nickname
                "\"LAT\" REAL NOT NULL ," + // 42: lat
                "\"LNG\" REAL NOT NULL ," + // 43: lng
                "\"LIVE_ADDRESS\" TEXT," + // 44: live_address
                "\"SHOW_LIVE_ADDRESS\" INTEGER NOT NULL ," + // 45: show_live_address
                "\"FOLLOW_NUMBER_DISPLAY\" TEXT," + // 46: follow_number_display
                "\"FANS_NUMBER_DISPLAY\" TEXT," + // 47: fans_number_display
                "\"FIRST_PUSH_COUNT\" INTEGER NOT NULL ," + // 48: first_push_count
                "\"DIAMOND\" INTEGER NOT NULL ," + // 49: diamond
                "\"COIN\" INTEGER NOT NULL ," + // 50: coin
                "\"REGISTER_TYPE\" INTEGER NOT NULL ," + // 51: register_type
                "\"TERRITORY_PIECE\" INTEGER NOT NULL ," + // 52: territory_piece
                "\"IS_IDENTIFY\" INTEGER NOT NULL ," + // 53: isIdentify
                "\"IDENTIFY_NAME\" TEXT," + // 54: identifyName
                "\"IS_PRE_REGISTER_USER\" INTEGER NOT NULL ," + // 55: isPreRegisterUser
                "\"PRE_REGISTER_INFO\" TEXT," + // 56: preRegisterInfo
                "\"IS_GUEST_USER\" INTEGER NOT NULL ," + // 57: is_guest_user
                "\"IS_SPECIAL_GUEST\" INTEGER NOT NULL ," + // 58: is_special_guest
                "\"SYNOPSIS\" TEXT);"); // 59: synopsis
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an SQL error; when
        // true, it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_user\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into an insert or update statement through greenDAO's Database wrapper.
     * The SQLiteStatement overload below does the same work, so any change to columns must be made
     * in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // greenDAO reuses statements across entities, so bindings are cleared first. A null field
        // is then skipped and its parameter stays NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // Index 1 is column 0; every bind index in this method is the Property ordinal plus one.
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
 
        // A null uid leaves parameter 2 NULL, which the UID column's NOT NULL constraint rejects
        // on insert, so an entity needs a uid before it is saved.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(4, nick_name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(6, balance);
        }
 
        String profileUrl = entity.getProfileUrl();
        if (profileUrl != null) {
            stmt.bindString(7, profileUrl);
        }
 
        String selfie = entity.getSelfie();
        if (selfie != null) {
            stmt.bindString(8, selfie);
        }
 
        String yunchat_token = entity.getYunchat_token();
        if (yunchat_token != null) {
            stmt.bindString(9, yunchat_token);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(10, create_time);
        }
 
        // The list is turned into one string by tagsConverter. An empty list is still non-null, so
        // it is passed to the converter rather than stored as NULL.
        List<TagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(11, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String cash = entity.getCash();
        if (cash != null) {
            stmt.bindString(12, cash);
        }
 
        String reliable_value = entity.getReliable_value();
        if (reliable_value != null) {
            stmt.bindString(13, reliable_value);
        }
 
        String yunchat_id = entity.getYunchat_id();
        if (yunchat_id != null) {
            stmt.bindString(14, yunchat_id);
        }
 
        String alipay_name = entity.getAlipay_name();
        if (alipay_name != null) {
            stmt.bindString(15, alipay_name);
        }
 
        String alipay_account = entity.getAlipay_account();
        if (alipay_account != null) {
            stmt.bindString(16, alipay_account);
        }
 
        String firstTerritoryName = entity.getFirstTerritoryName();
        if (firstTerritoryName != null) {
            stmt.bindString(17, firstTerritoryName);
        }
        // Primitive fields cannot be null, so they are bound with no check; for example, an unset
        // friends count is stored as 0.
        stmt.bindLong(18, entity.getFriends_count());
        stmt.bindLong(19, entity.getGoldTicketNumber());
        stmt.bindLong(20, entity.getSliverTicketNumber());
        stmt.bindLong(21, entity.getCopperTicketNumber());
        stmt.bindLong(22, entity.getIsLeader());
        stmt.bindLong(23, entity.getIsManager());
 
        String of_address = entity.getOf_address();
        if (of_address != null) {
            stmt.bindString(24, of_address);
        }
        stmt.bindLong(25, entity.getTutorial());
 
        String wechat_open_id = entity.getWechat_open_id();
        if (wechat_open_id != null) {
            stmt.bindString(26, wechat_open_id);
        }
        // These int getters are widened to long for bindLong and come back through getInt in
        // readEntity, so the values round-trip unchanged.
        stmt.bindLong(27, entity.getCapital_pwd());
        stmt.bindLong(28, entity.getFans_number());
        stmt.bindLong(29, entity.getFollow_number());
        stmt.bindLong(30, entity.getSex());
        stmt.bindLong(31, entity.getTerritory_count());
        stmt.bindLong(32, entity.getHas_open_yeepay_account());
        // cid is already a long and goes in whole.
        stmt.bindLong(33, entity.getCid());
        stmt.bindLong(34, entity.getVerify());
        // The boolean becomes 1L or 0L; readEntity treats any non-zero value as true.
        stmt.bindLong(35, entity.getHasCommitedAppList() ? 1L: 0L);
        // Reward amounts are bound as REAL doubles, so they carry floating-point rounding, not
        // exact decimal values.
        stmt.bindDouble(36, entity.getTotalReward());
        stmt.bindDouble(37, entity.getCurrentRewaed());
        stmt.bindDouble(38, entity.getMiningReward());
        stmt.bindDouble(39, entity.getRedPacketReward());
        stmt.bindLong(40, entity.getHasCreatedWallet() ? 1L: 0L);
 
        String first_call_uid = entity.getFirst_call_uid();
        if (first_call_uid != null) {
            stmt.bindString(41, first_call_uid);
        }
 
        String first_call_nickname = entity.getFirst_call_nickname();
        if (first_call_nickname != null) {
            stmt.bindString(42, first_call_nickname);
        }
        // Coordinates are always bound, so a user with no location is written as 0.0 for both lat
        // and lng.
        stmt.bindDouble(43, entity.getLat());
        stmt.bindDouble(44, entity.getLng());
 
        String live_address = entity.getLive_address();
        if (live_address != null) {
            stmt.bindString(45, live_address);
        }
        stmt.bindLong(46, entity.getShow_live_address());
 
        String follow_number_display = entity.getFollow_number_display();
        if (follow_number_display != null) {
            stmt.bindString(47, follow_number_display);
        }
 
        String fans_number_display = entity.getFans_number_display();
        if (fans_number_display != null) {
            stmt.bindString(48, fans_number_display);
        }
        stmt.bindLong(49, entity.getFirst_push_count());
        // diamond and coin are longs, like cid.
        stmt.bindLong(50, entity.getDiamond());
        stmt.bindLong(51, entity.getCoin());
        stmt.bindLong(52, entity.getRegister_type());
        stmt.bindLong(53, entity.getTerritory_piece());
        stmt.bindLong(54, entity.getIsIdentify());
 
        String identifyName = entity.getIdentifyName();
        if (identifyName != null) {
            stmt.bindString(55, identifyName);
        }
        stmt.bindLong(56, entity.getIsPreRegisterUser());
 
        // Only a non-null PreRegisterInfo reaches the converter. A null value leaves index 57
        // NULL, which readEntity maps back to null.
        PreRegisterInfo preRegisterInfo = entity.getPreRegisterInfo();
        if (preRegisterInfo != null) {
            stmt.bindString(57, preRegisterInfoConverter.convertToDatabaseValue(preRegisterInfo));
        }
        // These two flags sit between the converted column at 57 and the last text column at 60.
        stmt.bindLong(58, entity.getIs_guest_user());
        stmt.bindLong(59, entity.getIs_special_guest());
 
        // Index 60 is the last parameter and matches ordinal 59.
        String synopsis = entity.getSynopsis();
        if (synopsis != null) {
            stmt.bindString(60, synopsis);
        }
    }

    /**
     * Same binding as the Database overload above, but against Android's SQLiteStatement directly.
     * greenDAO decides which overload runs, so both must bind the same value to each index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Clearing matters for the same reason as above: otherwise the parameters of null fields
        // would keep the previous entity's values.
        stmt.clearBindings();
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(1, phone);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(4, nick_name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(6, balance);
        }
 
        String profileUrl = entity.getProfileUrl();
        if (profileUrl != null) {
            stmt.bindString(7, profileUrl);
        }
 
        String selfie = entity.getSelfie();
        if (selfie != null) {
            stmt.bindString(8, selfie);
        }
 
        String yunchat_token = entity.getYunchat_token();
        if (yunchat_token != null) {
            stmt.bindString(9, yunchat_token);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(10, create_time);
        }
 
        // Same tags conversion as in the other overload, using the shared tagsConverter.
        List<TagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(11, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String cash = entity.getCash();
        if (cash != null) {
            stmt.bindString(12, cash);
        }
 
        String reliable_value = entity.getReliable_value();
        if (reliable_value != null) {
            stmt.bindString(13, reliable_value);
        }
 
        String yunchat_id = entity.getYunchat_id();
        if (yunchat_id != null) {
            stmt.bindString(14, yunchat_id);
        }
 
        String alipay_name = entity.getAlipay_name();
        if (alipay_name != null) {
            stmt.bindString(15, alipay_name);
        }
 
        String alipay_account = entity.getAlipay_account();
        if (alipay_account != null) {
            stmt.bindString(16, alipay_account);
        }
 
        String firstTerritoryName = entity.getFirstTerritoryName();
        if (firstTerritoryName != null) {
            stmt.bindString(17, firstTerritoryName);
        }
        stmt.bindLong(18, entity.getFriends_count());
        stmt.bindLong(19, entity.getGoldTicketNumber());
        stmt.bindLong(20, entity.getSliverTicketNumber());
        stmt.bindLong(21, entity.getCopperTicketNumber());
        stmt.bindLong(22, entity.getIsLeader());
        stmt.bindLong(23, entity.getIsManager());
 
        String of_address = entity.getOf_address();
        if (of_address != null) {
            stmt.bindString(24, of_address);
        }
        stmt.bindLong(25, entity.getTutorial());
 
        String wechat_open_id = entity.getWechat_open_id();
        if (wechat_open_id != null) {
            stmt.bindString(26, wechat_open_id);
        }
        stmt.bindLong(27, entity.getCapital_pwd());
        stmt.bindLong(28, entity.getFans_number());
        stmt.bindLong(29, entity.getFollow_number());
        stmt.bindLong(30, entity.getSex());
        stmt.bindLong(31, entity.getTerritory_count());
        stmt.bindLong(32, entity.getHas_open_yeepay_account());
        stmt.bindLong(33, entity.getCid());
        stmt.bindLong(34, entity.getVerify());
        // Same 1L/0L encoding as in the Database overload, so rows written by either path read
        // back identically.
        stmt.bindLong(35, entity.getHasCommitedAppList() ? 1L: 0L);
        stmt.bindDouble(36, entity.getTotalReward());
        stmt.bindDouble(37, entity.getCurrentRewaed());
        stmt.bindDouble(38, entity.getMiningReward());
        stmt.bindDouble(39, entity.getRedPacketReward());
        stmt.bindLong(40, entity.getHasCreatedWallet() ? 1L: 0L);
 
        String first_call_uid = entity.getFirst_call_uid();
        if (first_call_uid != null) {
            stmt.bindString(41, first_call_uid);
        }
 
        String first_call_nickname = entity.getFirst_call_nickname();
        if (first_call_nickname != null) {
            stmt.bindString(42, first_call_nickname);
        }
        // Coordinates are written unconditionally here too.
        stmt.bindDouble(43, entity.getLat());
        stmt.bindDouble(44, entity.getLng());
 
        String live_address = entity.getLive_address();
        if (live_address != null) {
            stmt.bindString(45, live_address);
        }
        stmt.bindLong(46, entity.getShow_live_address());
 
        String follow_number_display = entity.getFollow_number_display();
        if (follow_number_display != null) {
            stmt.bindString(47, follow_number_display);
        }
 
        String fans_number_display = entity.getFans_number_display();
        if (fans_number_display != null) {
            stmt.bindString(48, fans_number_display);
        }
        stmt.bindLong(49, entity.getFirst_push_count());
        stmt.bindLong(50, entity.getDiamond());
        stmt.bindLong(51, entity.getCoin());
        stmt.bindLong(52, entity.getRegister_type());
        stmt.bindLong(53, entity.getTerritory_piece());
        stmt.bindLong(54, entity.getIsIdentify());
 
        String identifyName = entity.getIdentifyName();
        if (identifyName != null) {
            stmt.bindString(55, identifyName);
        }
        stmt.bindLong(56, entity.getIsPreRegisterUser());
 
        // Same null guard before the converter as in the other overload.
        PreRegisterInfo preRegisterInfo = entity.getPreRegisterInfo();
        if (preRegisterInfo != null) {
            stmt.bindString(57, preRegisterInfoConverter.convertToDatabaseValue(preRegisterInfo));
        }
        stmt.bindLong(58, entity.getIs_guest_user());
        stmt.bindLong(59, entity.getIs_special_guest());
 
        String synopsis = entity.getSynopsis();
        if (synopsis != null) {
            stmt.bindString(60, synopsis);
        }
    }

    /**
     * The rowid SQLite returns is ignored, because the key is the text uid already set on the
     * entity, not the integer rowid.
     */
    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        return entity.getUid();
    } 
    
    /**
     * Returns null for a null entity instead of throwing; otherwise returns the uid, which may
     * itself be null.
     */
    @Override
    public String getKey(User entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * A key counts as present when the uid is non-null, so an empty string still counts.
     */
    @Override
    public boolean hasKey(User entity) {
        return entity.getUid() != null;
    }

    /**
     * Returning true tells the base class that stored User rows may be updated through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Called by the base class when an entity becomes tied to this DAO, for example after it is
     * loaded or inserted.
     */
    @Override
    protected final void attachEntity(User entity) {
        // The base attachment runs first, and then the entity is linked to the session.
        super.attachEntity(entity);
        // Passes null if this DAO was built with the one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a new User from the row starting at column offset, so the User columns can follow
        // other columns in a joined query. Nullable TEXT columns map SQL NULL to null via isNull,
        // while NOT NULL numeric columns are read directly. Constructor arguments must stay in
        // ordinal order; for example, the eleventh argument is tags, read from offset + 10.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // phone
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // balance
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // profileUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // selfie
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // yunchat_token
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // create_time
            cursor.isNull(offset + 10) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 10)), // tags
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cash
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // reliable_value
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // yunchat_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // alipay_name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // alipay_account
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // firstTerritoryName
            cursor.getInt(offset + 17), // friends_count
            cursor.getInt(offset + 18), // goldTicketNumber
            cursor.getInt(offset + 19), // sliverTicketNumber
            cursor.getInt(offset + 20), // copperTicketNumber
            cursor.getInt(offset + 21), // isLeader
            cursor.getInt(offset + 22), // isManager
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // of_address
            cursor.getInt(offset + 24), // tutorial
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // wechat_open_id
            cursor.getInt(offset + 26), // capital_pwd
            cursor.getInt(offset + 27), // fans_number
            cursor.getInt(offset + 28), // follow_number
            cursor.getInt(offset + 29), // sex
            cursor.getInt(offset + 30), // territory_count
            cursor.getInt(offset + 31), // has_open_yeepay_account
            cursor.getLong(offset + 32), // cid
            cursor.getInt(offset + 33), // verify
            cursor.getShort(offset + 34) != 0, // hasCommitedAppList
            cursor.getDouble(offset + 35), // totalReward
            cursor.getDouble(offset + 36), // currentRewaed
            cursor.getDouble(offset + 37), // miningReward
            cursor.getDouble(offset + 38), // redPacketReward
            cursor.getShort(offset + 39) != 0, // hasCreatedWallet
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // first_call_uid
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // first_call_nickname
            cursor.getDouble(offset + 42), // lat
            cursor.getDouble(offset + 43), // lng
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // live_address
            cursor.getInt(offset + 45), // show_live_address
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // follow_number_display
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // fans_number_display
            cursor.getInt(offset + 48), // first_push_count
            cursor.getLong(offset + 49), // diamond
            cursor.getLong(offset + 50), // coin
            cursor.getInt(offset + 51), // register_type
            cursor.getInt(offset + 52), // territory_piece
            cursor.getInt(offset + 53), // isIdentify
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // identifyName
            cursor.getInt(offset + 55), // isPreRegisterUser
            cursor.isNull(offset + 56) ? null : preRegisterInfoConverter.convertToEntityProperty(cursor.getString(offset + 56)), // preRegisterInfo
            cursor.getInt(offset + 57), // is_guest_user
            cursor.getInt(offset + 58), // is_special_guest
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59) // synopsis
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing entity in place, including uid, from the row at
        // offset. It uses the same ordinal order and null handling as the constructor path above.
        entity.setPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNick_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBalance(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProfileUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSelfie(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYunchat_token(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Column 10 is decoded by tagsConverter only when it is not NULL. A NULL column sets tags
        // to null, not to an empty list.
        entity.setTags(cursor.isNull(offset + 10) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setCash(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReliable_value(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setYunchat_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAlipay_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAlipay_account(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFirstTerritoryName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Numeric columns are NOT NULL, so they are read without an isNull check.
        entity.setFriends_count(cursor.getInt(offset + 17));
        entity.setGoldTicketNumber(cursor.getInt(offset + 18));
        entity.setSliverTicketNumber(cursor.getInt(offset + 19));
        entity.setCopperTicketNumber(cursor.getInt(offset + 20));
        entity.setIsLeader(cursor.getInt(offset + 21));
        entity.setIsManager(cursor.getInt(offset + 22));
        entity.setOf_address(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTutorial(cursor.getInt(offset + 24));
        entity.setWechat_open_id(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCapital_pwd(cursor.getInt(offset + 26));
        entity.setFans_number(cursor.getInt(offset + 27));
        entity.setFollow_number(cursor.getInt(offset + 28));
        entity.setSex(cursor.getInt(offset + 29));
        entity.setTerritory_count(cursor.getInt(offset + 30));
        entity.setHas_open_yeepay_account(cursor.getInt(offset + 31));
        // Read as a long to match the bindLong write of cid.
        entity.setCid(cursor.getLong(offset + 32));
        entity.setVerify(cursor.getInt(offset + 33));
        // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        entity.setHasCommitedAppList(cursor.getShort(offset + 34) != 0);
        entity.setTotalReward(cursor.getDouble(offset + 35));
        entity.setCurrentRewaed(cursor.getDouble(offset + 36));
        entity.setMiningReward(cursor.getDouble(offset + 37));
        entity.setRedPacketReward(cursor.getDouble(offset + 38));
        entity.setHasCreatedWallet(cursor.getShort(offset + 39) != 0);
        entity.setFirst_call_uid(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setFirst_call_nickname(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // Lat and lng come back as the stored doubles, so a location of 0.0 cannot be told apart
        // from one that was never set.
        entity.setLat(cursor.getDouble(offset + 42));
        entity.setLng(cursor.getDouble(offset + 43));
        entity.setLive_address(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setShow_live_address(cursor.getInt(offset + 45));
        entity.setFollow_number_display(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setFans_number_display(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setFirst_push_count(cursor.getInt(offset + 48));
        entity.setDiamond(cursor.getLong(offset + 49));
        entity.setCoin(cursor.getLong(offset + 50));
        entity.setRegister_type(cursor.getInt(offset + 51));
        entity.setTerritory_piece(cursor.getInt(offset + 52));
        entity.setIsIdentify(cursor.getInt(offset + 53));
        entity.setIdentifyName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIsPreRegisterUser(cursor.getInt(offset + 55));
        // Applies the same NULL check before preRegisterInfoConverter as the constructor path
        // does.
        entity.setPreRegisterInfo(cursor.isNull(offset + 56) ? null : preRegisterInfoConverter.convertToEntityProperty(cursor.getString(offset + 56)));
        entity.setIs_guest_user(cursor.getInt(offset + 57));
        entity.setIs_special_guest(cursor.getInt(offset + 58));
        entity.setSynopsis(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
     }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The uid is ordinal 1, not 0, because phone takes the first column. With an offset of 5,
        // the key is read from cursor column 6, and a NULL there yields null.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }
    
}
