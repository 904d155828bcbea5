/*
 * Builds once, on the first getInstance call, a shared table of avatar part choices and defaults
 * that other code reads by tab index. The private constructor fills parallel arrays of part IDs
 * and picture values, colour arrays with hex strings and two rows of default IDs, then files the
 * arrays of the 17 tabs into two pairs of lists. sexualId 0 selects one pair and any other value
 * selects the other; the two pairs differ only at hair (0) and cloth (10). getPicture and getCode
 * return the arrays at one index of the chosen pair, and toJson turns one default row into nested
 * JSON.
 */
package com.veldatra.cam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 换装配置数据 (单例)
 * 保存各 tab 的 ID 表、图片资源表、颜色表与默认配置
 */
public class AvatarConfig {

    // 单例实例
    private static volatile AvatarConfig instance;

    // ============ 各 tab 的 ID 与图片资源 ============
    public Integer[] s11Codes;
    /**
     * Pictures for position 13 (backgroundIndex) in both picture lists, paired with s11Codes.
     */
    public Integer[] s11Pictures;

    /**
     * IDs for tab position 16 (bianshenIndex), stored in both codeLists and altCodeLists and read
     * by index against s15Pictures. Its first entry, 0, matches the last column of both
     * defaultSettings rows.
     */
    public Integer[] s15Codes;
    /**
     * Picture values for position 16 in both picture lists; the entry at index k belongs to the ID
     * at s15Codes[k].
     */
    public Integer[] s15Pictures;

    /**
     * Cloth IDs held at position 10 of altCodeLists, so getCode(10, s) returns this array for any
     * s other than 0. It pairs by index with s8Pictures, not with s8AltPictures.
     */
    public Integer[] frameCodes;
    /**
     * Cloth pictures at position 10 of altPictureLists, read by index against frameCodes. An entry
     * added or removed here must be matched at the same index there, or every later ID shifts onto
     * another picture.
     */
    public Integer[] s8Pictures;
    /**
     * Cloth IDs at position 10 of codeLists, used when sexualId is 0 and paired by index with
     * s8AltPictures. Some IDs here are absent from frameCodes, such as 20269, so a cloth ID from
     * one side need not exist on the other.
     */
    public Integer[] s8Codes;
    /**
     * Despite the Alt in its name, these are the cloth pictures for sexualId 0, at position 10 of
     * pictureLists, read against s8Codes.
     */
    public Integer[] s8AltPictures;

    /**
     * IDs for position 14 (expressIndex) in both code lists, read by index against s13Pictures.
     */
    public Integer[] s13Codes;
    public Integer[] s13Pictures;

    /**
     * IDs for position 4 (eyebrowIndex) on both sides, paired with s3Pictures.
     */
    public Integer[] s3Codes;
    public Integer[] s3Pictures;

    /**
     * IDs for position 5 (eyeIndex) on both sides, paired with s4Pictures.
     */
    public Integer[] s4Codes;
    public Integer[] s4Pictures;

    /**
     * IDs for position 2 (faceIndex) on both sides, paired with s2Pictures; the face id that
     * toJson writes is taken from this set.
     */
    public Integer[] s2Codes;
    public Integer[] s2Pictures;

    /**
     * IDs for position 8 (featureIndex) on both sides, paired with s6Pictures.
     */
    public Integer[] s6Codes;
    public Integer[] s6Pictures;

    /**
     * IDs for position 9 (glassIndex) on both sides, paired with s7Pictures.
     */
    public Integer[] s7Codes;
    public Integer[] s7Pictures;

    /**
     * Hair IDs at position 0 of altCodeLists, used for any sexualId other than 0 and read against
     * s1Pictures.
     */
    public Integer[] s1Codes;
    public Integer[] s1Pictures;

    /**
     * Hair IDs at position 0 of codeLists, the sexualId 0 side, read against s1AltPictures;
     * despite the name this is the primary list, not the alternate one.
     */
    public Integer[] s1AltCodes;
    public Integer[] s1AltPictures;

    /**
     * IDs for position 11 (hatIndex) on both sides, paired with s9Pictures.
     */
    public Integer[] s9Codes;
    public Integer[] s9Pictures;

    /**
     * IDs for position 12 (hobbyIndex) on both sides, paired with s10Pictures.
     */
    public Integer[] s10Codes;
    public Integer[] s10Pictures;

    /**
     * IDs for position 6 (mouthIndex) on both sides, paired with s5Pictures.
     */
    public Integer[] s5Codes;
    public Integer[] s5Pictures;

    /**
     * IDs for position 7 (noseIndex) on both sides, paired with s14Pictures.
     */
    public Integer[] s14Codes;
    public Integer[] s14Pictures;

    /**
     * IDs for position 15 (bubbleIndex) on both sides, paired with s12Pictures.
     */
    public Integer[] s12Codes;
    public Integer[] s12Pictures;

    public boolean[] flags;

    // ============ 每个 tab 的所有 ID 和每个 tab 的所有图片 ============
    // pictureLists 与 codeLists 一一对应，altPictureLists 与 altCodeLists 一一对应
    private List<Integer[]> pictureLists;
    /**
     * Picture arrays for sexualId values other than 0, one per tab index 0 to 16, and filled only
     * by the constructor. It differs from pictureLists at just two positions: index 0 holds
     * s1Pictures and index 10 holds s8Pictures.
     */
    private List<Integer[]> altPictureLists;
    /**
     * ID arrays for sexualId 0, added in the same order as pictureLists so that getCode(i, 0)[k]
     * and getPicture(i, 0)[k] describe one choice. At positions 1 and 3 the ID array is the colour
     * array itself, so the ID of a colour is its R.color or R.drawable value.
     */
    private List<Integer[]> codeLists;
    /**
     * ID arrays for any non-zero sexualId, with s1Codes at index 0 and frameCodes at index 10. The
     * other 15 positions hold the very same array objects as codeLists, so writing into one of
     * them through getCode changes it for both sides.
     */
    private List<Integer[]> altCodeLists;

    // ============ 多 ID 支持 ============
    public Integer[][] layoutTable;    // 多ID排列组合编码表
    /**
     * Four zeros, the same values as layoutTable row 0 but held in a separate array object, so
     * writing into one leaves the other unchanged.
     */
    public Integer[] defaultLayout;

    // ============ 颜色资源 ============
    public Integer[] hairColors;        // 发色资源 ID
    /**
     * Hex strings aligned by index with hairColors, 26 in each. The 26th entry is the word select,
     * which stands opposite R.drawable.pic_select_color rather than an R.color value, so it is not
     * a hex colour like the others.
     */
    public String[] hairColorHexes;    // 发色值
    /**
     * Colour list for position 3 (faceColorIndex): 21 R.color values followed by
     * R.drawable.pic_select_color.
     */
    public Integer[] skinColors;        // 肤色资源 ID
    /**
     * Hex strings aligned with skinColors, 22 in each, ending with select opposite
     * R.drawable.pic_select_color.
     */
    public String[] skinColorHexes;    // 肤色值
    /**
     * Label values in tab index order, one for each position of the four lists.
     */
    public Integer[] labelStrings;

    // ============ 默认配置 ============
    public int[][] defaultSettings;              // 默认 ID
    /**
     * Rows here line up with the two rows of defaultSettings above. defaultSettings holds 17 ints
     * per row, one per tab index, and keeps 0 in the colour columns 1 and 3. Every other 0 there
     * is position 0 of its list, which holds 0 paired with R.drawable.show_no. That covers columns
     * 7, 8, 9, 11, 12, 14, 15 and 16. The lists with no 0 get a real ID instead: s2Codes,
     * s3Codes, s4Codes, s5Codes, s8Codes, frameCodes and s11Codes.
     */
    public String[][] defaultSettingStrings;            // 默认颜色 Hex

    // ============ Tab 索引常量 ============
    // Column indexes into defaultSettings / defaultSettingStrings
    public int hairIndex;           // 发型
    /**
     * Position 1 holds hairColors in all four lists. Column 1 of defaultSettings stays 0, and the
     * default colour string sits at defaultSettingStrings[row][1] instead.
     */
    public int hairColorIndex;           // 发色
    public int faceIndex;            // 脸型
    /**
     * Same arrangement as hairColorIndex, but with skinColors. toJson reads
     * defaultSettingStrings[row][3], which is why those rows need four entries.
     */
    public int faceColorIndex;           // 肤色
    public int eyebrowIndex;            // 眉毛
    public int eyeIndex;                 // 眼睛
    public int mouthIndex;               // 嘴巴
    public int noseIndex;                // 鼻子
    public int featureIndex;            // 特征
    public int glassIndex;               // 眼镜
    /**
     * Position 10 is the one tab besides hair whose arrays differ by side: s8Codes with
     * s8AltPictures for sexualId 0, and frameCodes with s8Pictures otherwise.
     */
    public int clothIndex;               // 衣服
    public int hatIndex;                 // 帽子
    public int hobbyIndex;             // 喜好
    public int backgroundIndex;         // 背景
    public int expressIndex;              // 表情
    /**
     * toJson writes a stored 1 at this column as 0.
     */
    public int bubbleIndex;         // 气泡
    /**
     * Position 16 is the last slot, and its column is the one tab column that toJson leaves out.
     */
    public int bianshenIndex;       // 变身

    /**
     * Runs once, from getInstance. It assigns every array first and only then adds them to the
     * four lists, because add stores whatever reference the field holds at that moment; an add
     * placed before its field's assignment would store null. The adds must keep tab index order 0
     * to 16 in all four lists, since list position is the only link between a tab index and its
     * arrays.
     */
    private AvatarConfig() {
        // 90 IDs paired one to one with s11Pictures; the picture suffix equals the ID for every
        // entry. The numeric order is broken on purpose of position only: 20041 to 20046 come
        // first and 20034 sits between 20011 and 20012. 29 is at 46, after 18 leading 20000-range
        // IDs.
        s11Codes = new Integer[]{20041, 20042, 20043, 20044, 20045, 20046, 20035, 20036, 20037, 20038, 20039,
                20040, 20028, 20029, 20030, 20031, 20032, 20033, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
                16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                41, 42, 43, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 20009, 20010, 20011,
                20034, 20012, 20013, 20014, 20015, 20016, 20017, 20018, 20019, 20020, 20021, 20022, 20023, 20024,
                20025, 20026, 20027};

        s11Pictures = new Integer[]{R.drawable.pic_s11_20041, R.drawable.pic_s11_20042,
                R.drawable.pic_s11_20043, R.drawable.pic_s11_20044,
                R.drawable.pic_s11_20045, R.drawable.pic_s11_20046,
                R.drawable.pic_s11_20035, R.drawable.pic_s11_20036,
                R.drawable.pic_s11_20037, R.drawable.pic_s11_20038,
                R.drawable.pic_s11_20039, R.drawable.pic_s11_20040,
                R.drawable.pic_s11_20028, R.drawable.pic_s11_20029,
                R.drawable.pic_s11_20030, R.drawable.pic_s11_20031,
                R.drawable.pic_s11_20032, R.drawable.pic_s11_20033,
                R.drawable.pic_s11_1, R.drawable.pic_s11_2,
                R.drawable.pic_s11_3, R.drawable.pic_s11_4,
                R.drawable.pic_s11_5, R.drawable.pic_s11_6,
                R.drawable.pic_s11_7, R.drawable.pic_s11_8,
                R.drawable.pic_s11_9, R.drawable.pic_s11_10,
                R.drawable.pic_s11_11, R.drawable.pic_s11_12,
                R.drawable.pic_s11_13, R.drawable.pic_s11_14,
                R.drawable.pic_s11_15, R.drawable.pic_s11_16,
                R.drawable.pic_s11_17, R.drawable.pic_s11_18,
                R.drawable.pic_s11_19, R.drawable.pic_s11_20,
                R.drawable.pic_s11_21, R.drawable.pic_s11_22,
                R.drawable.pic_s11_23, R.drawable.pic_s11_24,
                R.drawable.pic_s11_25, R.drawable.pic_s11_26,
                R.drawable.pic_s11_27, R.drawable.pic_s11_28,
                R.drawable.pic_s11_29, R.drawable.pic_s11_30,
                R.drawable.pic_s11_31, R.drawable.pic_s11_32,
                R.drawable.pic_s11_33, R.drawable.pic_s11_34,
                R.drawable.pic_s11_35, R.drawable.pic_s11_36,
                R.drawable.pic_s11_37, R.drawable.pic_s11_38,
                R.drawable.pic_s11_39, R.drawable.pic_s11_40,
                R.drawable.pic_s11_41, R.drawable.pic_s11_42,
                R.drawable.pic_s11_43, R.drawable.pic_s11_20000,
                R.drawable.pic_s11_20001, R.drawable.pic_s11_20002,
                R.drawable.pic_s11_20003, R.drawable.pic_s11_20004,
                R.drawable.pic_s11_20005, R.drawable.pic_s11_20006,
                R.drawable.pic_s11_20007, R.drawable.pic_s11_20008,
                R.drawable.pic_s11_20009, R.drawable.pic_s11_20010,
                R.drawable.pic_s11_20011, R.drawable.pic_s11_20034,
                R.drawable.pic_s11_20012, R.drawable.pic_s11_20013,
                R.drawable.pic_s11_20014, R.drawable.pic_s11_20015,
                R.drawable.pic_s11_20016, R.drawable.pic_s11_20017,
                R.drawable.pic_s11_20018, R.drawable.pic_s11_20019,
                R.drawable.pic_s11_20020, R.drawable.pic_s11_20021,
                R.drawable.pic_s11_20022, R.drawable.pic_s11_20023,
                R.drawable.pic_s11_20024, R.drawable.pic_s11_20025,
                R.drawable.pic_s11_20026, R.drawable.pic_s11_20027};

        // 27 entries: 0 first, then 10014 to 10026, then 1 to 13, so ID 1 sits at index 14. The 0
        // at index 0 is the only entry equal to the value 0 in column 16 of both defaultSettings
        // rows; without it that default would have no match here.
        s15Codes = new Integer[]{0, 10014, 10015, 10016, 10017, 10018, 10019, 10020, 10021, 10022, 10023, 10024,
                10025, 10026, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};

        // Index-aligned with s15Codes: R.drawable.show_no at index 0, then names that repeat the
        // ID at the same index, such as R.drawable.pic_s15_10014 at 1 and R.drawable.pic_s15_1 at
        // 14. A new ID needs its picture at the same index in both arrays.
        s15Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s15_10014,
                R.drawable.pic_s15_10015, R.drawable.pic_s15_10016,
                R.drawable.pic_s15_10017, R.drawable.pic_s15_10018,
                R.drawable.pic_s15_10019, R.drawable.pic_s15_10020,
                R.drawable.pic_s15_10021, R.drawable.pic_s15_10022,
                R.drawable.pic_s15_10023, R.drawable.pic_s15_10024,
                R.drawable.pic_s15_10025, R.drawable.pic_s15_10026,
                R.drawable.pic_s15_1, R.drawable.pic_s15_2,
                R.drawable.pic_s15_3, R.drawable.pic_s15_4,
                R.drawable.pic_s15_5, R.drawable.pic_s15_6,
                R.drawable.pic_s15_7, R.drawable.pic_s15_8,
                R.drawable.pic_s15_9, R.drawable.pic_s15_10,
                R.drawable.pic_s15_11, R.drawable.pic_s15_12,
                R.drawable.pic_s15_13};

        // The order is kept as written, not sorted: 10000-, 20000- and 30000-range IDs mix with a
        // few small ones such as 1, 3, 5, 6 and 25. The row 1 cloth default, 1, sits at index 99.
        // Index 42 holds 10021, which is paired with R.drawable.pic_s8_g_21, so names in the g_
        // form do not spell out the ID.
        frameCodes = new Integer[]{20252, 20253, 20254, 20255, 20256, 20257, 20258, 20259, 20260, 20261, 20262, 20263,
                20264, 20265, 20266, 20267, 20268, 30217, 30218, 30219, 30220, 30221, 30222, 30223, 30224, 30225, 30226,
                30194, 30195, 30196, 30197, 30198, 30199, 30163, 30184, 30142, 30175, 30183, 30186, 20227, 30187, 20228,
                10021, 30067, 30054, 30055, 30056, 30057, 30058, 30121, 10034, 10015, 30014, 30068, 30113, 10016, 30108,
                30116, 10030, 10026, 30092, 10011, 10019, 10045, 10044, 10024, 30147, 30178, 30180, 20238, 30176, 30182,
                30140, 30141, 30153, 30155, 30162, 30045, 30046, 10023, 30112, 10043, 30120, 30119, 30154, 30150, 30158,
                30174, 30151, 30047, 30017, 10039, 30115, 30118, 30093, 30016, 30161, 30179, 20244, 1, 10002, 3,
                10022, 25, 10027, 10033, 30013, 30021, 10042, 6, 30188, 20225, 20226, 30018, 10007, 30008, 30011,
                30173, 30148, 30152, 30185, 30190, 30191, 30149, 30156, 20243, 30020, 30053, 30091, 30094, 20224, 30110,
                30059, 30052, 30095, 30007, 30114, 20245, 30009, 30040, 30041, 30042, 30043, 30044, 30049, 30051, 30096,
                30143, 30144, 30145, 30146, 30157, 30160, 30177, 30189, 20236, 20237, 20239, 20241, 20242, 30048, 30050,
                30109, 30111, 30006, 30117, 5, 30015, 30060, 30077, 30078, 30079, 30080, 30081, 30001, 30002,
                30005, 30010, 30034, 30035, 30062, 10014, 10032, 30104, 30102, 30000, 30004, 30012, 30019, 30036, 30037,
                30038, 30039, 30063, 30064, 30065, 30066, 30071, 30072, 30103, 30105, 30106, 30107, 10036, 20099, 20240,
                20039, 20040, 20041, 20042, 20043, 20044, 20045, 20046, 20047, 20048, 20049, 30003, 30022, 30023, 30024,
                30098, 30099, 30026, 30027, 30028, 30029, 30030, 30032, 30033, 30061, 30069, 30070, 30073, 30074, 30075,
                30076, 30082, 30083, 30084, 30085, 30086, 30087, 30088, 30089, 30090, 30100, 30101, 30025, 20128, 20129,
                20130, 20131, 20132, 20133, 20134, 20135, 20136, 20137, 20138, 20139, 20140, 20141, 20142, 20016, 20147,
                30122, 30123, 30124, 30125, 30126, 30127, 30128, 30129, 30130, 30131, 30132, 30133, 30134, 30135, 30136,
                30137, 30138, 30139, 20233, 20234, 20235, 30164, 30165, 30166, 30167, 30168, 30169, 30170, 30171, 30172};

        // Read against frameCodes by index: index 99 pairs ID 1 with R.drawable.pic_s8_g_1, and
        // index 50 pairs 10034 with R.drawable.pic_s8_g_31. Pictures are therefore matched by
        // position rather than by their names.
        s8Pictures = new Integer[]{R.drawable.pic_s8_20252, R.drawable.pic_s8_20253,
                R.drawable.pic_s8_20254, R.drawable.pic_s8_20255,
                R.drawable.pic_s8_20256, R.drawable.pic_s8_20257,
                R.drawable.pic_s8_20258, R.drawable.pic_s8_20259,
                R.drawable.pic_s8_20260, R.drawable.pic_s8_20261,
                R.drawable.pic_s8_20262, R.drawable.pic_s8_20263,
                R.drawable.pic_s8_20264, R.drawable.pic_s8_20265,
                R.drawable.pic_s8_20266, R.drawable.pic_s8_20267,
                R.drawable.pic_s8_20268, R.drawable.pic_s8_30217,
                R.drawable.pic_s8_30218, R.drawable.pic_s8_30219,
                R.drawable.pic_s8_30220, R.drawable.pic_s8_30221,
                R.drawable.pic_s8_30222, R.drawable.pic_s8_30223,
                R.drawable.pic_s8_30224, R.drawable.pic_s8_30225,
                R.drawable.pic_s8_30226, R.drawable.pic_s8_30194,
                R.drawable.pic_s8_30195, R.drawable.pic_s8_30196,
                R.drawable.pic_s8_30197, R.drawable.pic_s8_30198,
                R.drawable.pic_s8_30199, R.drawable.pic_s8_30163,
                R.drawable.pic_s8_30184, R.drawable.pic_s8_30142,
                R.drawable.pic_s8_30175, R.drawable.pic_s8_30183,
                R.drawable.pic_s8_30186, R.drawable.pic_s8_20227,
                R.drawable.pic_s8_30187, R.drawable.pic_s8_20228,
                R.drawable.pic_s8_g_21, R.drawable.pic_s8_30067,
                R.drawable.pic_s8_30054, R.drawable.pic_s8_30055,
                R.drawable.pic_s8_30056, R.drawable.pic_s8_30057,
                R.drawable.pic_s8_30058, R.drawable.pic_s8_30121,
                R.drawable.pic_s8_g_31, R.drawable.pic_s8_g_15,
                R.drawable.pic_s8_30014, R.drawable.pic_s8_30068,
                R.drawable.pic_s8_30113, R.drawable.pic_s8_g_16,
                R.drawable.pic_s8_30108, R.drawable.pic_s8_30116,
                R.drawable.pic_s8_g_28, R.drawable.pic_s8_g_26,
                R.drawable.pic_s8_30092, R.drawable.pic_s8_g_11,
                R.drawable.pic_s8_g_19, R.drawable.pic_s8_g_39,
                R.drawable.pic_s8_g_38, R.drawable.pic_s8_g_24,
                R.drawable.pic_s8_30147, R.drawable.pic_s8_30178,
                R.drawable.pic_s8_30180, R.drawable.pic_s8_20238,
                R.drawable.pic_s8_30176, R.drawable.pic_s8_30182,
                R.drawable.pic_s8_30140, R.drawable.pic_s8_30141,
                R.drawable.pic_s8_30153, R.drawable.pic_s8_30155,
                R.drawable.pic_s8_30162, R.drawable.pic_s8_30045,
                R.drawable.pic_s8_30046, R.drawable.pic_s8_g_23,
                R.drawable.pic_s8_30112, R.drawable.pic_s8_g_37,
                R.drawable.pic_s8_30120, R.drawable.pic_s8_30119,
                R.drawable.pic_s8_30154, R.drawable.pic_s8_30150,
                R.drawable.pic_s8_30158, R.drawable.pic_s8_30174,
                R.drawable.pic_s8_30151, R.drawable.pic_s8_30047,
                R.drawable.pic_s8_30017, R.drawable.pic_s8_g_35,
                R.drawable.pic_s8_30115, R.drawable.pic_s8_30118,
                R.drawable.pic_s8_30093, R.drawable.pic_s8_30016,
                R.drawable.pic_s8_30161, R.drawable.pic_s8_30179,
                R.drawable.pic_s8_20244, R.drawable.pic_s8_g_1,
                R.drawable.pic_s8_g_2, R.drawable.pic_s8_g_3,
                R.drawable.pic_s8_g_22, R.drawable.pic_s8_g_25,
                R.drawable.pic_s8_g_27, R.drawable.pic_s8_g_30,
                R.drawable.pic_s8_30013, R.drawable.pic_s8_30021,
                R.drawable.pic_s8_g_36, R.drawable.pic_s8_g_6,
                R.drawable.pic_s8_30188, R.drawable.pic_s8_20225,
                R.drawable.pic_s8_20226, R.drawable.pic_s8_30018,
                R.drawable.pic_s8_g_7, R.drawable.pic_s8_30008,
                R.drawable.pic_s8_30011, R.drawable.pic_s8_30173,
                R.drawable.pic_s8_30148, R.drawable.pic_s8_30152,
                R.drawable.pic_s8_30185, R.drawable.pic_s8_30190,
                R.drawable.pic_s8_30191, R.drawable.pic_s8_30149,
                R.drawable.pic_s8_30156, R.drawable.pic_s8_20243,
                R.drawable.pic_s8_30020, R.drawable.pic_s8_30053,
                R.drawable.pic_s8_30091, R.drawable.pic_s8_30094,
                R.drawable.pic_s8_20224, R.drawable.pic_s8_30110,
                R.drawable.pic_s8_30059, R.drawable.pic_s8_30052,
                R.drawable.pic_s8_30095, R.drawable.pic_s8_30007,
                R.drawable.pic_s8_30114, R.drawable.pic_s8_20245,
                R.drawable.pic_s8_30009, R.drawable.pic_s8_30040,
                R.drawable.pic_s8_30041, R.drawable.pic_s8_30042,
                R.drawable.pic_s8_30043, R.drawable.pic_s8_30044,
                R.drawable.pic_s8_30049, R.drawable.pic_s8_30051,
                R.drawable.pic_s8_30096, R.drawable.pic_s8_30143,
                R.drawable.pic_s8_30144, R.drawable.pic_s8_30145,
                R.drawable.pic_s8_30146, R.drawable.pic_s8_30157,
                R.drawable.pic_s8_30160, R.drawable.pic_s8_30177,
                R.drawable.pic_s8_30189, R.drawable.pic_s8_20236,
                R.drawable.pic_s8_20237, R.drawable.pic_s8_20239,
                R.drawable.pic_s8_20241, R.drawable.pic_s8_20242,
                R.drawable.pic_s8_30048, R.drawable.pic_s8_30050,
                R.drawable.pic_s8_30109, R.drawable.pic_s8_30111,
                R.drawable.pic_s8_30006, R.drawable.pic_s8_30117,
                R.drawable.pic_s8_g_5, R.drawable.pic_s8_30015,
                R.drawable.pic_s8_30060, R.drawable.pic_s8_30077,
                R.drawable.pic_s8_30078, R.drawable.pic_s8_30079,
                R.drawable.pic_s8_30080, R.drawable.pic_s8_30081,
                R.drawable.pic_s8_30001, R.drawable.pic_s8_30002,
                R.drawable.pic_s8_30005, R.drawable.pic_s8_30010,
                R.drawable.pic_s8_30034, R.drawable.pic_s8_30035,
                R.drawable.pic_s8_30062, R.drawable.pic_s8_g_14,
                R.drawable.pic_s8_g_29, R.drawable.pic_s8_30104,
                R.drawable.pic_s8_30102, R.drawable.pic_s8_30000,
                R.drawable.pic_s8_30004, R.drawable.pic_s8_30012,
                R.drawable.pic_s8_30019, R.drawable.pic_s8_30036,
                R.drawable.pic_s8_30037, R.drawable.pic_s8_30038,
                R.drawable.pic_s8_30039, R.drawable.pic_s8_30063,
                R.drawable.pic_s8_30064, R.drawable.pic_s8_30065,
                R.drawable.pic_s8_30066, R.drawable.pic_s8_30071,
                R.drawable.pic_s8_30072, R.drawable.pic_s8_30103,
                R.drawable.pic_s8_30105, R.drawable.pic_s8_30106,
                R.drawable.pic_s8_30107, R.drawable.pic_s8_g_32,
                R.drawable.pic_s8_20099, R.drawable.pic_s8_20240,
                R.drawable.pic_s8_20039, R.drawable.pic_s8_20040,
                R.drawable.pic_s8_20041, R.drawable.pic_s8_20042,
                R.drawable.pic_s8_20043, R.drawable.pic_s8_20044,
                R.drawable.pic_s8_20045, R.drawable.pic_s8_20046,
                R.drawable.pic_s8_20047, R.drawable.pic_s8_20048,
                R.drawable.pic_s8_20049, R.drawable.pic_s8_30003,
                R.drawable.pic_s8_30022, R.drawable.pic_s8_30023,
                R.drawable.pic_s8_30024, R.drawable.pic_s8_30098,
                R.drawable.pic_s8_30099, R.drawable.pic_s8_30026,
                R.drawable.pic_s8_30027, R.drawable.pic_s8_30028,
                R.drawable.pic_s8_30029, R.drawable.pic_s8_30030,
                R.drawable.pic_s8_30032, R.drawable.pic_s8_30033,
                R.drawable.pic_s8_30061, R.drawable.pic_s8_30069,
                R.drawable.pic_s8_30070, R.drawable.pic_s8_30073,
                R.drawable.pic_s8_30074, R.drawable.pic_s8_30075,
                R.drawable.pic_s8_30076, R.drawable.pic_s8_30082,
                R.drawable.pic_s8_30083, R.drawable.pic_s8_30084,
                R.drawable.pic_s8_30085, R.drawable.pic_s8_30086,
                R.drawable.pic_s8_30087, R.drawable.pic_s8_30088,
                R.drawable.pic_s8_30089, R.drawable.pic_s8_30090,
                R.drawable.pic_s8_30100, R.drawable.pic_s8_30101,
                R.drawable.pic_s8_30025, R.drawable.pic_s8_20128,
                R.drawable.pic_s8_20129, R.drawable.pic_s8_20130,
                R.drawable.pic_s8_20131, R.drawable.pic_s8_20132,
                R.drawable.pic_s8_20133, R.drawable.pic_s8_20134,
                R.drawable.pic_s8_20135, R.drawable.pic_s8_20136,
                R.drawable.pic_s8_20137, R.drawable.pic_s8_20138,
                R.drawable.pic_s8_20139, R.drawable.pic_s8_20140,
                R.drawable.pic_s8_20141, R.drawable.pic_s8_20142,
                R.drawable.pic_s8_20016, R.drawable.pic_s8_20147,
                R.drawable.pic_s8_30122, R.drawable.pic_s8_30123,
                R.drawable.pic_s8_30124, R.drawable.pic_s8_30125,
                R.drawable.pic_s8_30126, R.drawable.pic_s8_30127,
                R.drawable.pic_s8_30128, R.drawable.pic_s8_30129,
                R.drawable.pic_s8_30130, R.drawable.pic_s8_30131,
                R.drawable.pic_s8_30132, R.drawable.pic_s8_30133,
                R.drawable.pic_s8_30134, R.drawable.pic_s8_30135,
                R.drawable.pic_s8_30136, R.drawable.pic_s8_30137,
                R.drawable.pic_s8_30138, R.drawable.pic_s8_30139,
                R.drawable.pic_s8_20233, R.drawable.pic_s8_20234,
                R.drawable.pic_s8_20235, R.drawable.pic_s8_30164,
                R.drawable.pic_s8_30165, R.drawable.pic_s8_30166,
                R.drawable.pic_s8_30167, R.drawable.pic_s8_30168,
                R.drawable.pic_s8_30169, R.drawable.pic_s8_30170,
                R.drawable.pic_s8_30171, R.drawable.pic_s8_30172};

        // The row 0 cloth default, 1, sits at index 49. IDs 20064 to 20067 each occur at two
        // indexes, with the same picture name both times. The array therefore holds more entries
        // than distinct IDs, and a front-to-back search for one of those IDs stops at its first
        // copy.
        s8Codes = new Integer[]{20252, 20253, 20254, 20255, 20256, 20257, 20258, 20259, 20260, 20261, 20262, 20263,
                20264, 20265, 20266, 20267, 20268, 20269, 20270, 20271, 20272, 20273, 20274, 20246, 20247, 20248, 20249,
                20250, 20251, 20173, 20238, 32, 20072, 36, 20172, 20175, 20177, 20178, 20199, 20206, 20207, 20208,
                20210, 20214, 20225, 20226, 20227, 20228, 20244, 1, 2, 3, 6, 28, 9, 8, 12, 21,
                20243, 31, 20019, 20020, 20062, 20063, 7, 20163, 43, 20067, 20068, 20069, 20064, 20065, 20066,
                20245, 20195, 20194, 20070, 5, 46, 20197, 20202, 20054, 20059, 20050, 20055, 20017, 20018, 20239,
                20006, 20060, 20008, 20176, 20196, 20200, 20201, 20203, 20209, 20241, 20056, 20057, 20058, 20143, 20009,
                20010, 20011, 20021, 20052, 20053, 20165, 20166, 20167, 20169, 20170, 20171, 20174, 20205, 20224, 20061,
                20064, 20065, 20066, 20067, 20051, 20007, 20013, 20015, 20164, 20168, 20179, 20180, 20181, 20198, 20211,
                20212, 20213, 20236, 20237, 20242, 20105, 20104, 20028, 20081, 20082, 20083, 20084, 20085, 20127, 20125,
                20126, 20114, 20022, 20078, 20003, 20240, 20039, 20040, 20041, 20042, 20043, 20044, 20045, 20046, 20047,
                20048, 20049, 20080, 20099, 20101, 15, 20001, 20004, 20005, 20012, 20071, 20097, 20098, 19, 20000,
                20002, 20014, 20073, 20087, 20088, 20037, 20106, 20107, 20108, 20109, 20110, 20111, 20112, 20113, 20155,
                20156, 20157, 20158, 20159, 20160, 20161, 20162, 20235, 20182, 20183, 20184, 20185, 20186, 20187, 20188,
                20189, 20190, 20191, 20192, 20193, 20215, 20216, 20217, 20218, 20219, 20220, 20221, 20222, 20223, 20233,
                20234, 20023, 20031, 20032, 20033, 20034, 20035, 20036, 20100, 20029, 20030, 20075, 20076, 20077, 20079,
                20024, 20026, 20145, 20027, 20025, 20074, 20086, 20093, 20102, 20103, 20144, 20089, 20090, 20091, 20092,
                20094, 20095, 20115, 20116, 20117, 20118, 20119, 20120, 20121, 20122, 20123, 20124, 20016, 20128, 20129,
                20130, 20131, 20132, 20133, 20134, 20135, 20136, 20137, 20138, 20139, 20140, 20141, 20142, 20147, 20149,
                20150, 20152, 20153, 20154, 10015, 30098};

        // Read against s8Codes by index. Some names differ from the paired ID: index 31 pairs 32
        // with R.drawable.pic_s8_31, and index 33 pairs 36 with R.drawable.pic_s8_34. The
        // second-last entry pairs 10015 with R.drawable.pic_s8_g_15, the same picture that
        // s8Pictures gives 10015 in frameCodes.
        s8AltPictures = new Integer[]{R.drawable.pic_s8_20252, R.drawable.pic_s8_20253,
                R.drawable.pic_s8_20254, R.drawable.pic_s8_20255,
                R.drawable.pic_s8_20256, R.drawable.pic_s8_20257,
                R.drawable.pic_s8_20258, R.drawable.pic_s8_20259,
                R.drawable.pic_s8_20260, R.drawable.pic_s8_20261,
                R.drawable.pic_s8_20262, R.drawable.pic_s8_20263,
                R.drawable.pic_s8_20264, R.drawable.pic_s8_20265,
                R.drawable.pic_s8_20266, R.drawable.pic_s8_20267,
                R.drawable.pic_s8_20268, R.drawable.pic_s8_20269,
                R.drawable.pic_s8_20270, R.drawable.pic_s8_20271,
                R.drawable.pic_s8_20272, R.drawable.pic_s8_20273,
                R.drawable.pic_s8_20274, R.drawable.pic_s8_20246,
                R.drawable.pic_s8_20247, R.drawable.pic_s8_20248,
                R.drawable.pic_s8_20249, R.drawable.pic_s8_20250,
                R.drawable.pic_s8_20251, R.drawable.pic_s8_20173,
                R.drawable.pic_s8_20238, R.drawable.pic_s8_31,
                R.drawable.pic_s8_20072, R.drawable.pic_s8_34,
                R.drawable.pic_s8_20172, R.drawable.pic_s8_20175,
                R.drawable.pic_s8_20177, R.drawable.pic_s8_20178,
                R.drawable.pic_s8_20199, R.drawable.pic_s8_20206,
                R.drawable.pic_s8_20207, R.drawable.pic_s8_20208,
                R.drawable.pic_s8_20210, R.drawable.pic_s8_20214,
                R.drawable.pic_s8_20225, R.drawable.pic_s8_20226,
                R.drawable.pic_s8_20227, R.drawable.pic_s8_20228,
                R.drawable.pic_s8_20244, R.drawable.pic_s8_1,
                R.drawable.pic_s8_2, R.drawable.pic_s8_3,
                R.drawable.pic_s8_6, R.drawable.pic_s8_27,
                R.drawable.pic_s8_9, R.drawable.pic_s8_8,
                R.drawable.pic_s8_12, R.drawable.pic_s8_21,
                R.drawable.pic_s8_20243, R.drawable.pic_s8_30,
                R.drawable.pic_s8_20019, R.drawable.pic_s8_20020,
                R.drawable.pic_s8_20062, R.drawable.pic_s8_20063,
                R.drawable.pic_s8_7, R.drawable.pic_s8_20163,
                R.drawable.pic_s8_38, R.drawable.pic_s8_20067,
                R.drawable.pic_s8_20068, R.drawable.pic_s8_20069,
                R.drawable.pic_s8_20064, R.drawable.pic_s8_20065,
                R.drawable.pic_s8_20066, R.drawable.pic_s8_20245,
                R.drawable.pic_s8_20195, R.drawable.pic_s8_20194,
                R.drawable.pic_s8_20070, R.drawable.pic_s8_5,
                R.drawable.pic_s8_40, R.drawable.pic_s8_20197,
                R.drawable.pic_s8_20202, R.drawable.pic_s8_20054,
                R.drawable.pic_s8_20059, R.drawable.pic_s8_20050,
                R.drawable.pic_s8_20055, R.drawable.pic_s8_20017,
                R.drawable.pic_s8_20018, R.drawable.pic_s8_20239,
                R.drawable.pic_s8_20006, R.drawable.pic_s8_20060,
                R.drawable.pic_s8_20008, R.drawable.pic_s8_20176,
                R.drawable.pic_s8_20196, R.drawable.pic_s8_20200,
                R.drawable.pic_s8_20201, R.drawable.pic_s8_20203,
                R.drawable.pic_s8_20209, R.drawable.pic_s8_20241,
                R.drawable.pic_s8_20056, R.drawable.pic_s8_20057,
                R.drawable.pic_s8_20058, R.drawable.pic_s8_20143,
                R.drawable.pic_s8_20009, R.drawable.pic_s8_20010,
                R.drawable.pic_s8_20011, R.drawable.pic_s8_20021,
                R.drawable.pic_s8_20052, R.drawable.pic_s8_20053,
                R.drawable.pic_s8_20165, R.drawable.pic_s8_20166,
                R.drawable.pic_s8_20167, R.drawable.pic_s8_20169,
                R.drawable.pic_s8_20170, R.drawable.pic_s8_20171,
                R.drawable.pic_s8_20174, R.drawable.pic_s8_20205,
                R.drawable.pic_s8_20224, R.drawable.pic_s8_20061,
                R.drawable.pic_s8_20064, R.drawable.pic_s8_20065,
                R.drawable.pic_s8_20066, R.drawable.pic_s8_20067,
                R.drawable.pic_s8_20051, R.drawable.pic_s8_20007,
                R.drawable.pic_s8_20013, R.drawable.pic_s8_20015,
                R.drawable.pic_s8_20164, R.drawable.pic_s8_20168,
                R.drawable.pic_s8_20179, R.drawable.pic_s8_20180,
                R.drawable.pic_s8_20181, R.drawable.pic_s8_20198,
                R.drawable.pic_s8_20211, R.drawable.pic_s8_20212,
                R.drawable.pic_s8_20213, R.drawable.pic_s8_20236,
                R.drawable.pic_s8_20237, R.drawable.pic_s8_20242,
                R.drawable.pic_s8_20105, R.drawable.pic_s8_20104,
                R.drawable.pic_s8_20028, R.drawable.pic_s8_20081,
                R.drawable.pic_s8_20082, R.drawable.pic_s8_20083,
                R.drawable.pic_s8_20084, R.drawable.pic_s8_20085,
                R.drawable.pic_s8_20127, R.drawable.pic_s8_20125,
                R.drawable.pic_s8_20126, R.drawable.pic_s8_20114,
                R.drawable.pic_s8_20022, R.drawable.pic_s8_20078,
                R.drawable.pic_s8_20003, R.drawable.pic_s8_20240,
                R.drawable.pic_s8_20039, R.drawable.pic_s8_20040,
                R.drawable.pic_s8_20041, R.drawable.pic_s8_20042,
                R.drawable.pic_s8_20043, R.drawable.pic_s8_20044,
                R.drawable.pic_s8_20045, R.drawable.pic_s8_20046,
                R.drawable.pic_s8_20047, R.drawable.pic_s8_20048,
                R.drawable.pic_s8_20049, R.drawable.pic_s8_20080,
                R.drawable.pic_s8_20099, R.drawable.pic_s8_20101,
                R.drawable.pic_s8_15, R.drawable.pic_s8_20001,
                R.drawable.pic_s8_20004, R.drawable.pic_s8_20005,
                R.drawable.pic_s8_20012, R.drawable.pic_s8_20071,
                R.drawable.pic_s8_20097, R.drawable.pic_s8_20098,
                R.drawable.pic_s8_19, R.drawable.pic_s8_20000,
                R.drawable.pic_s8_20002, R.drawable.pic_s8_20014,
                R.drawable.pic_s8_20073, R.drawable.pic_s8_20087,
                R.drawable.pic_s8_20088, R.drawable.pic_s8_20037,
                R.drawable.pic_s8_20106, R.drawable.pic_s8_20107,
                R.drawable.pic_s8_20108, R.drawable.pic_s8_20109,
                R.drawable.pic_s8_20110, R.drawable.pic_s8_20111,
                R.drawable.pic_s8_20112, R.drawable.pic_s8_20113,
                R.drawable.pic_s8_20155, R.drawable.pic_s8_20156,
                R.drawable.pic_s8_20157, R.drawable.pic_s8_20158,
                R.drawable.pic_s8_20159, R.drawable.pic_s8_20160,
                R.drawable.pic_s8_20161, R.drawable.pic_s8_20162,
                R.drawable.pic_s8_20235, R.drawable.pic_s8_20182,
                R.drawable.pic_s8_20183, R.drawable.pic_s8_20184,
                R.drawable.pic_s8_20185, R.drawable.pic_s8_20186,
                R.drawable.pic_s8_20187, R.drawable.pic_s8_20188,
                R.drawable.pic_s8_20189, R.drawable.pic_s8_20190,
                R.drawable.pic_s8_20191, R.drawable.pic_s8_20192,
                R.drawable.pic_s8_20193, R.drawable.pic_s8_20215,
                R.drawable.pic_s8_20216, R.drawable.pic_s8_20217,
                R.drawable.pic_s8_20218, R.drawable.pic_s8_20219,
                R.drawable.pic_s8_20220, R.drawable.pic_s8_20221,
                R.drawable.pic_s8_20222, R.drawable.pic_s8_20223,
                R.drawable.pic_s8_20233, R.drawable.pic_s8_20234,
                R.drawable.pic_s8_20023, R.drawable.pic_s8_20031,
                R.drawable.pic_s8_20032, R.drawable.pic_s8_20033,
                R.drawable.pic_s8_20034, R.drawable.pic_s8_20035,
                R.drawable.pic_s8_20036, R.drawable.pic_s8_20100,
                R.drawable.pic_s8_20029, R.drawable.pic_s8_20030,
                R.drawable.pic_s8_20075, R.drawable.pic_s8_20076,
                R.drawable.pic_s8_20077, R.drawable.pic_s8_20079,
                R.drawable.pic_s8_20024, R.drawable.pic_s8_20026,
                R.drawable.pic_s8_20145, R.drawable.pic_s8_20027,
                R.drawable.pic_s8_20025, R.drawable.pic_s8_20074,
                R.drawable.pic_s8_20086, R.drawable.pic_s8_20093,
                R.drawable.pic_s8_20102, R.drawable.pic_s8_20103,
                R.drawable.pic_s8_20144, R.drawable.pic_s8_20089,
                R.drawable.pic_s8_20090, R.drawable.pic_s8_20091,
                R.drawable.pic_s8_20092, R.drawable.pic_s8_20094,
                R.drawable.pic_s8_20095, R.drawable.pic_s8_20115,
                R.drawable.pic_s8_20116, R.drawable.pic_s8_20117,
                R.drawable.pic_s8_20118, R.drawable.pic_s8_20119,
                R.drawable.pic_s8_20120, R.drawable.pic_s8_20121,
                R.drawable.pic_s8_20122, R.drawable.pic_s8_20123,
                R.drawable.pic_s8_20124, R.drawable.pic_s8_20016,
                R.drawable.pic_s8_20128, R.drawable.pic_s8_20129,
                R.drawable.pic_s8_20130, R.drawable.pic_s8_20131,
                R.drawable.pic_s8_20132, R.drawable.pic_s8_20133,
                R.drawable.pic_s8_20134, R.drawable.pic_s8_20135,
                R.drawable.pic_s8_20136, R.drawable.pic_s8_20137,
                R.drawable.pic_s8_20138, R.drawable.pic_s8_20139,
                R.drawable.pic_s8_20140, R.drawable.pic_s8_20141,
                R.drawable.pic_s8_20142, R.drawable.pic_s8_20147,
                R.drawable.pic_s8_20149, R.drawable.pic_s8_20150,
                R.drawable.pic_s8_20152, R.drawable.pic_s8_20153,
                R.drawable.pic_s8_20154, R.drawable.pic_s8_g_15,
                R.drawable.pic_s8_30098};

        // 96 entries: 0, then 20050 to 20063, 20031 to 20049, 1 to 31 and 20000 to 20030, so each
        // of 20000 to 20063 and 1 to 31 appears once. Index 0 is the express default in column 14.
        s13Codes = new Integer[]{0, 20050, 20051, 20052, 20053, 20054, 20055, 20056, 20057, 20058, 20059, 20060,
                20061, 20062, 20063, 20031, 20032, 20033, 20034, 20035, 20036, 20037, 20038, 20039, 20040, 20041, 20042,
                20043, 20044, 20045, 20046, 20047, 20048, 20049, 1, 2, 3, 4, 5, 6, 7,
                8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,
                20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 20009, 20010, 20011, 20012, 20013, 20014,
                20015, 20016, 20017, 20018, 20019, 20020, 20021, 20022, 20023, 20024, 20025, 20026, 20027, 20028, 20029,
                20030};

        // Aligned with s13Codes. After R.drawable.show_no, each name ends in the ID at the same
        // index, so ID 1 at index 34 shows R.drawable.pic_s13_1.
        s13Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s13_20050,
                R.drawable.pic_s13_20051, R.drawable.pic_s13_20052,
                R.drawable.pic_s13_20053, R.drawable.pic_s13_20054,
                R.drawable.pic_s13_20055, R.drawable.pic_s13_20056,
                R.drawable.pic_s13_20057, R.drawable.pic_s13_20058,
                R.drawable.pic_s13_20059, R.drawable.pic_s13_20060,
                R.drawable.pic_s13_20061, R.drawable.pic_s13_20062,
                R.drawable.pic_s13_20063, R.drawable.pic_s13_20031,
                R.drawable.pic_s13_20032, R.drawable.pic_s13_20033,
                R.drawable.pic_s13_20034, R.drawable.pic_s13_20035,
                R.drawable.pic_s13_20036, R.drawable.pic_s13_20037,
                R.drawable.pic_s13_20038, R.drawable.pic_s13_20039,
                R.drawable.pic_s13_20040, R.drawable.pic_s13_20041,
                R.drawable.pic_s13_20042, R.drawable.pic_s13_20043,
                R.drawable.pic_s13_20044, R.drawable.pic_s13_20045,
                R.drawable.pic_s13_20046, R.drawable.pic_s13_20047,
                R.drawable.pic_s13_20048, R.drawable.pic_s13_20049,
                R.drawable.pic_s13_1, R.drawable.pic_s13_2,
                R.drawable.pic_s13_3, R.drawable.pic_s13_4,
                R.drawable.pic_s13_5, R.drawable.pic_s13_6,
                R.drawable.pic_s13_7, R.drawable.pic_s13_8,
                R.drawable.pic_s13_9, R.drawable.pic_s13_10,
                R.drawable.pic_s13_11, R.drawable.pic_s13_12,
                R.drawable.pic_s13_13, R.drawable.pic_s13_14,
                R.drawable.pic_s13_15, R.drawable.pic_s13_16,
                R.drawable.pic_s13_17, R.drawable.pic_s13_18,
                R.drawable.pic_s13_19, R.drawable.pic_s13_20,
                R.drawable.pic_s13_21, R.drawable.pic_s13_22,
                R.drawable.pic_s13_23, R.drawable.pic_s13_24,
                R.drawable.pic_s13_25, R.drawable.pic_s13_26,
                R.drawable.pic_s13_27, R.drawable.pic_s13_28,
                R.drawable.pic_s13_29, R.drawable.pic_s13_30,
                R.drawable.pic_s13_31, R.drawable.pic_s13_20000,
                R.drawable.pic_s13_20001, R.drawable.pic_s13_20002,
                R.drawable.pic_s13_20003, R.drawable.pic_s13_20004,
                R.drawable.pic_s13_20005, R.drawable.pic_s13_20006,
                R.drawable.pic_s13_20007, R.drawable.pic_s13_20008,
                R.drawable.pic_s13_20009, R.drawable.pic_s13_20010,
                R.drawable.pic_s13_20011, R.drawable.pic_s13_20012,
                R.drawable.pic_s13_20013, R.drawable.pic_s13_20014,
                R.drawable.pic_s13_20015, R.drawable.pic_s13_20016,
                R.drawable.pic_s13_20017, R.drawable.pic_s13_20018,
                R.drawable.pic_s13_20019, R.drawable.pic_s13_20020,
                R.drawable.pic_s13_20021, R.drawable.pic_s13_20022,
                R.drawable.pic_s13_20023, R.drawable.pic_s13_20024,
                R.drawable.pic_s13_20025, R.drawable.pic_s13_20026,
                R.drawable.pic_s13_20027, R.drawable.pic_s13_20028,
                R.drawable.pic_s13_20029, R.drawable.pic_s13_20030};

        // 46 entries: 1 to 31 at indexes 0 to 30, then 20000 to 20014 at indexes 31 to 45. The
        // eyebrow column of both defaultSettings rows holds 1, the first entry.
        s3Codes = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
                16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 20000, 20001, 20002, 20003, 20004,
                20005, 20006, 20007, 20008, 20009, 20010, 20011, 20012, 20013, 20014};

        // Each name ends in the ID at the same index of s3Codes, so R.drawable.pic_s3_20000 sits
        // at index 31. All four lists hold this pair at position 4.
        s3Pictures = new Integer[]{R.drawable.pic_s3_1, R.drawable.pic_s3_2,
                R.drawable.pic_s3_3, R.drawable.pic_s3_4,
                R.drawable.pic_s3_5, R.drawable.pic_s3_6,
                R.drawable.pic_s3_7, R.drawable.pic_s3_8,
                R.drawable.pic_s3_9, R.drawable.pic_s3_10,
                R.drawable.pic_s3_11, R.drawable.pic_s3_12,
                R.drawable.pic_s3_13, R.drawable.pic_s3_14,
                R.drawable.pic_s3_15, R.drawable.pic_s3_16,
                R.drawable.pic_s3_17, R.drawable.pic_s3_18,
                R.drawable.pic_s3_19, R.drawable.pic_s3_20,
                R.drawable.pic_s3_21, R.drawable.pic_s3_22,
                R.drawable.pic_s3_23, R.drawable.pic_s3_24,
                R.drawable.pic_s3_25, R.drawable.pic_s3_26,
                R.drawable.pic_s3_27, R.drawable.pic_s3_28,
                R.drawable.pic_s3_29, R.drawable.pic_s3_30,
                R.drawable.pic_s3_31, R.drawable.pic_s3_20000,
                R.drawable.pic_s3_20001, R.drawable.pic_s3_20002,
                R.drawable.pic_s3_20003, R.drawable.pic_s3_20004,
                R.drawable.pic_s3_20005, R.drawable.pic_s3_20006,
                R.drawable.pic_s3_20007, R.drawable.pic_s3_20008,
                R.drawable.pic_s3_20009, R.drawable.pic_s3_20010,
                R.drawable.pic_s3_20011, R.drawable.pic_s3_20012,
                R.drawable.pic_s3_20013, R.drawable.pic_s3_20014};

        // 129 entries: 20067 to 20075, 20057 to 20066, 20 to 38, 53, 1 to 19, 39 to 52, then 20000
        // to 20056. The eye default 34 comes after the 19 leading 20000-range IDs and after 20 to
        // 33, so it is at index 33.
        s4Codes = new Integer[]{20067, 20068, 20069, 20070, 20071, 20072, 20073, 20074, 20075, 20057, 20058, 20059,
                20060, 20061, 20062, 20063, 20064, 20065, 20066, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32,
                33, 34, 35, 36, 37, 38, 53, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
                13, 14, 15, 16, 17, 18, 19, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 20000, 20001, 20002,
                20003, 20004, 20005, 20006, 20007, 20008, 20009, 20010, 20011, 20012, 20013, 20014, 20015, 20016, 20017,
                20018, 20019, 20020, 20021, 20022, 20023, 20024, 20025, 20026, 20027, 20028, 20029, 20030, 20031, 20032,
                20033, 20034, 20035, 20036, 20037, 20038, 20039, 20040, 20041, 20042, 20043, 20044, 20045, 20046, 20047,
                20048, 20049, 20050, 20051, 20052, 20053, 20054, 20055, 20056};

        // Names match the ID at the same index of s4Codes, so index 33 holds R.drawable.pic_s4_34
        // for the eye default. R.drawable.pic_s4_53 sits at index 38, between pic_s4_38 and
        // pic_s4_1.
        s4Pictures = new Integer[]{R.drawable.pic_s4_20067, R.drawable.pic_s4_20068,
                R.drawable.pic_s4_20069, R.drawable.pic_s4_20070,
                R.drawable.pic_s4_20071, R.drawable.pic_s4_20072,
                R.drawable.pic_s4_20073, R.drawable.pic_s4_20074,
                R.drawable.pic_s4_20075, R.drawable.pic_s4_20057,
                R.drawable.pic_s4_20058, R.drawable.pic_s4_20059,
                R.drawable.pic_s4_20060, R.drawable.pic_s4_20061,
                R.drawable.pic_s4_20062, R.drawable.pic_s4_20063,
                R.drawable.pic_s4_20064, R.drawable.pic_s4_20065,
                R.drawable.pic_s4_20066, R.drawable.pic_s4_20,
                R.drawable.pic_s4_21, R.drawable.pic_s4_22,
                R.drawable.pic_s4_23, R.drawable.pic_s4_24,
                R.drawable.pic_s4_25, R.drawable.pic_s4_26,
                R.drawable.pic_s4_27, R.drawable.pic_s4_28,
                R.drawable.pic_s4_29, R.drawable.pic_s4_30,
                R.drawable.pic_s4_31, R.drawable.pic_s4_32,
                R.drawable.pic_s4_33, R.drawable.pic_s4_34,
                R.drawable.pic_s4_35, R.drawable.pic_s4_36,
                R.drawable.pic_s4_37, R.drawable.pic_s4_38,
                R.drawable.pic_s4_53, R.drawable.pic_s4_1,
                R.drawable.pic_s4_2, R.drawable.pic_s4_3,
                R.drawable.pic_s4_4, R.drawable.pic_s4_5,
                R.drawable.pic_s4_6, R.drawable.pic_s4_7,
                R.drawable.pic_s4_8, R.drawable.pic_s4_9,
                R.drawable.pic_s4_10, R.drawable.pic_s4_11,
                R.drawable.pic_s4_12, R.drawable.pic_s4_13,
                R.drawable.pic_s4_14, R.drawable.pic_s4_15,
                R.drawable.pic_s4_16, R.drawable.pic_s4_17,
                R.drawable.pic_s4_18, R.drawable.pic_s4_19,
                R.drawable.pic_s4_39, R.drawable.pic_s4_40,
                R.drawable.pic_s4_41, R.drawable.pic_s4_42,
                R.drawable.pic_s4_43, R.drawable.pic_s4_44,
                R.drawable.pic_s4_45, R.drawable.pic_s4_46,
                R.drawable.pic_s4_47, R.drawable.pic_s4_48,
                R.drawable.pic_s4_49, R.drawable.pic_s4_50,
                R.drawable.pic_s4_51, R.drawable.pic_s4_52,
                R.drawable.pic_s4_20000, R.drawable.pic_s4_20001,
                R.drawable.pic_s4_20002, R.drawable.pic_s4_20003,
                R.drawable.pic_s4_20004, R.drawable.pic_s4_20005,
                R.drawable.pic_s4_20006, R.drawable.pic_s4_20007,
                R.drawable.pic_s4_20008, R.drawable.pic_s4_20009,
                R.drawable.pic_s4_20010, R.drawable.pic_s4_20011,
                R.drawable.pic_s4_20012, R.drawable.pic_s4_20013,
                R.drawable.pic_s4_20014, R.drawable.pic_s4_20015,
                R.drawable.pic_s4_20016, R.drawable.pic_s4_20017,
                R.drawable.pic_s4_20018, R.drawable.pic_s4_20019,
                R.drawable.pic_s4_20020, R.drawable.pic_s4_20021,
                R.drawable.pic_s4_20022, R.drawable.pic_s4_20023,
                R.drawable.pic_s4_20024, R.drawable.pic_s4_20025,
                R.drawable.pic_s4_20026, R.drawable.pic_s4_20027,
                R.drawable.pic_s4_20028, R.drawable.pic_s4_20029,
                R.drawable.pic_s4_20030, R.drawable.pic_s4_20031,
                R.drawable.pic_s4_20032, R.drawable.pic_s4_20033,
                R.drawable.pic_s4_20034, R.drawable.pic_s4_20035,
                R.drawable.pic_s4_20036, R.drawable.pic_s4_20037,
                R.drawable.pic_s4_20038, R.drawable.pic_s4_20039,
                R.drawable.pic_s4_20040, R.drawable.pic_s4_20041,
                R.drawable.pic_s4_20042, R.drawable.pic_s4_20043,
                R.drawable.pic_s4_20044, R.drawable.pic_s4_20045,
                R.drawable.pic_s4_20046, R.drawable.pic_s4_20047,
                R.drawable.pic_s4_20048, R.drawable.pic_s4_20049,
                R.drawable.pic_s4_20050, R.drawable.pic_s4_20051,
                R.drawable.pic_s4_20052, R.drawable.pic_s4_20053,
                R.drawable.pic_s4_20054, R.drawable.pic_s4_20055,
                R.drawable.pic_s4_20056};

        // Twenty IDs that cover 20000 to 20019 once each, in a fixed order that is not numeric.
        // Index 0 holds 20010, the face default of both defaultSettings rows.
        s2Codes = new Integer[]{20010, 20011, 20004, 20000, 20013, 20003, 20005, 20001, 20006, 20007, 20014, 20012,
                20009, 20008, 20002, 20015, 20016, 20017, 20018, 20019};

        // Aligned with s2Codes and named by ID, so index 3 holds R.drawable.pic_s2_20000.
        s2Pictures = new Integer[]{R.drawable.pic_s2_20010, R.drawable.pic_s2_20011,
                R.drawable.pic_s2_20004, R.drawable.pic_s2_20000,
                R.drawable.pic_s2_20013, R.drawable.pic_s2_20003,
                R.drawable.pic_s2_20005, R.drawable.pic_s2_20001,
                R.drawable.pic_s2_20006, R.drawable.pic_s2_20007,
                R.drawable.pic_s2_20014, R.drawable.pic_s2_20012,
                R.drawable.pic_s2_20009, R.drawable.pic_s2_20008,
                R.drawable.pic_s2_20002, R.drawable.pic_s2_20015,
                R.drawable.pic_s2_20016, R.drawable.pic_s2_20017,
                R.drawable.pic_s2_20018, R.drawable.pic_s2_20019};

        // Index 0 holds 0 for the feature default. After it, the small IDs 1 to 17 are scattered
        // among 20000-range ones: 8 and 9 sit at indexes 6 and 7, 2 at index 8, and 1 not until
        // index 34.
        s6Codes = new Integer[]{0, 20057, 20030, 20029, 20041, 20053, 8, 9, 2, 20032, 6, 7,
                20054, 4, 20031, 20042, 20035, 20036, 20055, 5, 20051, 20040, 3, 20028, 20027, 20052, 16,
                17, 20039, 20033, 20034, 20022, 20023, 20024, 1, 10, 11, 12, 13, 14, 15, 20000, 20001, 20002,
                20003, 20004, 20005, 20006, 20007, 20008, 20009, 20010, 20011, 20037, 20038, 20043, 20044, 20045, 20046,
                20047, 20048, 20049, 20050};

        // Aligned with s6Codes and named by ID, so index 34 holds R.drawable.pic_s6_1 and index 6
        // holds R.drawable.pic_s6_8.
        s6Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s6_20057,
                R.drawable.pic_s6_20030, R.drawable.pic_s6_20029,
                R.drawable.pic_s6_20041, R.drawable.pic_s6_20053,
                R.drawable.pic_s6_8, R.drawable.pic_s6_9,
                R.drawable.pic_s6_2, R.drawable.pic_s6_20032,
                R.drawable.pic_s6_6, R.drawable.pic_s6_7,
                R.drawable.pic_s6_20054, R.drawable.pic_s6_4,
                R.drawable.pic_s6_20031, R.drawable.pic_s6_20042,
                R.drawable.pic_s6_20035, R.drawable.pic_s6_20036,
                R.drawable.pic_s6_20055, R.drawable.pic_s6_5,
                R.drawable.pic_s6_20051, R.drawable.pic_s6_20040,
                R.drawable.pic_s6_3, R.drawable.pic_s6_20028,
                R.drawable.pic_s6_20027, R.drawable.pic_s6_20052,
                R.drawable.pic_s6_16, R.drawable.pic_s6_17,
                R.drawable.pic_s6_20039, R.drawable.pic_s6_20033,
                R.drawable.pic_s6_20034, R.drawable.pic_s6_20022,
                R.drawable.pic_s6_20023, R.drawable.pic_s6_20024,
                R.drawable.pic_s6_1, R.drawable.pic_s6_10,
                R.drawable.pic_s6_11, R.drawable.pic_s6_12,
                R.drawable.pic_s6_13, R.drawable.pic_s6_14,
                R.drawable.pic_s6_15, R.drawable.pic_s6_20000,
                R.drawable.pic_s6_20001, R.drawable.pic_s6_20002,
                R.drawable.pic_s6_20003, R.drawable.pic_s6_20004,
                R.drawable.pic_s6_20005, R.drawable.pic_s6_20006,
                R.drawable.pic_s6_20007, R.drawable.pic_s6_20008,
                R.drawable.pic_s6_20009, R.drawable.pic_s6_20010,
                R.drawable.pic_s6_20011, R.drawable.pic_s6_20037,
                R.drawable.pic_s6_20038, R.drawable.pic_s6_20043,
                R.drawable.pic_s6_20044, R.drawable.pic_s6_20045,
                R.drawable.pic_s6_20046, R.drawable.pic_s6_20047,
                R.drawable.pic_s6_20048, R.drawable.pic_s6_20049,
                R.drawable.pic_s6_20050};

        // 34 entries: 0, 20012, 1 to 20, then 20000 to 20011. So 20012 stands out of numeric order
        // at index 1, and ID 1 is at index 2. Index 0 is the glass default.
        s7Codes = new Integer[]{0, 20012, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
                11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008,
                20009, 20010, 20011};

        // Aligned with s7Codes: R.drawable.show_no, then R.drawable.pic_s7_20012, then names that
        // repeat each ID.
        s7Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s7_20012,
                R.drawable.pic_s7_1, R.drawable.pic_s7_2,
                R.drawable.pic_s7_3, R.drawable.pic_s7_4,
                R.drawable.pic_s7_5, R.drawable.pic_s7_6,
                R.drawable.pic_s7_7, R.drawable.pic_s7_8,
                R.drawable.pic_s7_9, R.drawable.pic_s7_10,
                R.drawable.pic_s7_11, R.drawable.pic_s7_12,
                R.drawable.pic_s7_13, R.drawable.pic_s7_14,
                R.drawable.pic_s7_15, R.drawable.pic_s7_16,
                R.drawable.pic_s7_17, R.drawable.pic_s7_18,
                R.drawable.pic_s7_19, R.drawable.pic_s7_20,
                R.drawable.pic_s7_20000, R.drawable.pic_s7_20001,
                R.drawable.pic_s7_20002, R.drawable.pic_s7_20003,
                R.drawable.pic_s7_20004, R.drawable.pic_s7_20005,
                R.drawable.pic_s7_20006, R.drawable.pic_s7_20007,
                R.drawable.pic_s7_20008, R.drawable.pic_s7_20009,
                R.drawable.pic_s7_20010, R.drawable.pic_s7_20011};

        // Hair IDs for the alt side, mostly in the 10000 and 30000 ranges, with 20000-range IDs
        // near the end. Index 0 holds 10000, paired with R.drawable.pic_s1_0, the same picture
        // that 0 pairs with in s1AltCodes.
        s1Codes = new Integer[]{10000, 30049, 30050, 30051, 30052, 30053, 30054, 30055, 30056, 30047, 30048, 10089,
                10090, 10101, 30000, 30001, 30002, 30003, 30004, 30005, 30006, 30008, 30011, 30012, 30013, 30014, 30017,
                30029, 30030, 30031, 30032, 30034, 30035, 30036, 30039, 30040, 30041, 10032, 10031, 10001, 10013, 10011,
                10085, 10086, 10012, 10006, 10005, 10007, 10004, 10008, 10009, 10010, 10015, 10067, 10084, 10053, 10072,
                10073, 10081, 10082, 10030, 10034, 10035, 10036, 10043, 10069, 10059, 10074, 10054, 10024, 10017, 10018,
                10019, 10021, 10071, 10038, 10083, 10045, 10087, 10088, 10091, 10092, 10093, 10094, 10095, 10097, 10098,
                10099, 10100, 30007, 30009, 30015, 30019, 30020, 30037, 30010, 10079, 10033, 10037, 10068, 10078, 20080,
                20081, 30028, 30033, 30044, 30016, 10049, 10002, 10046, 10062, 10064, 10065, 10075, 10044, 10003, 10014,
                10016, 10020, 10048, 10047, 10063, 10022, 10023, 10096, 30018, 30042, 30043, 30021, 30022, 30023, 30024,
                30025, 30026, 30027, 20075, 20076, 10070, 10080, 10029, 10041, 10058, 10077, 10039, 10052, 10076, 10056,
                10028, 10027, 10050, 10061, 10042, 10055, 10025, 10051, 10060, 10066, 10057, 10026, 20082, 20074, 20083,
                20072, 20073, 20077, 20078, 20048, 20049, 20050, 20051, 20052, 20053, 20054, 20055, 20056, 20057,
                20079};

        // Aligned with s1Codes by index, but names often carry a different number from the ID.
        // Index 37 pairs 10032 with R.drawable.pic_s1_g_1, and index 39 pairs the row 1 hair
        // default 10001 with R.drawable.pic_s1_g_3. An ID added to s1Codes needs its picture at
        // the same index here.
        s1Pictures = new Integer[]{R.drawable.pic_s1_0, R.drawable.pic_s1_g_30049,
                R.drawable.pic_s1_g_30050, R.drawable.pic_s1_g_30051,
                R.drawable.pic_s1_g_30052, R.drawable.pic_s1_g_30053,
                R.drawable.pic_s1_g_30054, R.drawable.pic_s1_g_30055,
                R.drawable.pic_s1_g_30056, R.drawable.pic_s1_g_30047,
                R.drawable.pic_s1_g_30048, R.drawable.pic_s1_g_88,
                R.drawable.pic_s1_g_89, R.drawable.pic_s1_g_100,
                R.drawable.pic_s1_g_30000, R.drawable.pic_s1_g_30001,
                R.drawable.pic_s1_g_30002, R.drawable.pic_s1_g_30003,
                R.drawable.pic_s1_g_30004, R.drawable.pic_s1_g_30005,
                R.drawable.pic_s1_g_30006, R.drawable.pic_s1_g_30008,
                R.drawable.pic_s1_g_30011, R.drawable.pic_s1_g_30012,
                R.drawable.pic_s1_g_30013, R.drawable.pic_s1_g_30014,
                R.drawable.pic_s1_g_30017, R.drawable.pic_s1_g_30029,
                R.drawable.pic_s1_g_30030, R.drawable.pic_s1_g_30031,
                R.drawable.pic_s1_g_30032, R.drawable.pic_s1_g_30034,
                R.drawable.pic_s1_g_30035, R.drawable.pic_s1_g_30036,
                R.drawable.pic_s1_g_30039, R.drawable.pic_s1_g_30040,
                R.drawable.pic_s1_g_30041, R.drawable.pic_s1_g_1,
                R.drawable.pic_s1_g_2, R.drawable.pic_s1_g_3,
                R.drawable.pic_s1_g_4, R.drawable.pic_s1_g_5,
                R.drawable.pic_s1_g_6, R.drawable.pic_s1_g_7,
                R.drawable.pic_s1_g_8, R.drawable.pic_s1_g_9,
                R.drawable.pic_s1_g_10, R.drawable.pic_s1_g_11,
                R.drawable.pic_s1_g_12, R.drawable.pic_s1_g_13,
                R.drawable.pic_s1_g_14, R.drawable.pic_s1_g_15,
                R.drawable.pic_s1_g_16, R.drawable.pic_s1_g_17,
                R.drawable.pic_s1_g_18, R.drawable.pic_s1_g_19,
                R.drawable.pic_s1_g_20, R.drawable.pic_s1_g_21,
                R.drawable.pic_s1_g_22, R.drawable.pic_s1_g_23,
                R.drawable.pic_s1_g_24, R.drawable.pic_s1_g_25,
                R.drawable.pic_s1_g_26, R.drawable.pic_s1_g_27,
                R.drawable.pic_s1_g_28, R.drawable.pic_s1_g_29,
                R.drawable.pic_s1_g_30, R.drawable.pic_s1_g_31,
                R.drawable.pic_s1_g_32, R.drawable.pic_s1_g_33,
                R.drawable.pic_s1_g_34, R.drawable.pic_s1_g_35,
                R.drawable.pic_s1_g_36, R.drawable.pic_s1_g_37,
                R.drawable.pic_s1_g_38, R.drawable.pic_s1_g_39,
                R.drawable.pic_s1_g_40, R.drawable.pic_s1_g_41,
                R.drawable.pic_s1_g_86, R.drawable.pic_s1_g_87,
                R.drawable.pic_s1_g_90, R.drawable.pic_s1_g_91,
                R.drawable.pic_s1_g_92, R.drawable.pic_s1_g_93,
                R.drawable.pic_s1_g_94, R.drawable.pic_s1_g_96,
                R.drawable.pic_s1_g_97, R.drawable.pic_s1_g_98,
                R.drawable.pic_s1_g_99, R.drawable.pic_s1_g_30007,
                R.drawable.pic_s1_g_30009, R.drawable.pic_s1_g_30015,
                R.drawable.pic_s1_g_30019, R.drawable.pic_s1_g_30020,
                R.drawable.pic_s1_g_30037, R.drawable.pic_s1_g_30010,
                R.drawable.pic_s1_g_42, R.drawable.pic_s1_g_43,
                R.drawable.pic_s1_g_44, R.drawable.pic_s1_g_45,
                R.drawable.pic_s1_g_46, R.drawable.pic_s1_20080,
                R.drawable.pic_s1_20081, R.drawable.pic_s1_g_30028,
                R.drawable.pic_s1_g_30033, R.drawable.pic_s1_g_30044,
                R.drawable.pic_s1_g_30016, R.drawable.pic_s1_g_47,
                R.drawable.pic_s1_g_48, R.drawable.pic_s1_g_49,
                R.drawable.pic_s1_g_50, R.drawable.pic_s1_g_51,
                R.drawable.pic_s1_g_52, R.drawable.pic_s1_g_53,
                R.drawable.pic_s1_g_54, R.drawable.pic_s1_g_55,
                R.drawable.pic_s1_g_56, R.drawable.pic_s1_g_57,
                R.drawable.pic_s1_g_58, R.drawable.pic_s1_g_59,
                R.drawable.pic_s1_g_60, R.drawable.pic_s1_g_61,
                R.drawable.pic_s1_g_62, R.drawable.pic_s1_g_63,
                R.drawable.pic_s1_g_95, R.drawable.pic_s1_g_30018,
                R.drawable.pic_s1_g_30042, R.drawable.pic_s1_g_30043,
                R.drawable.pic_s1_g_30021, R.drawable.pic_s1_g_30022,
                R.drawable.pic_s1_g_30023, R.drawable.pic_s1_g_30024,
                R.drawable.pic_s1_g_30025, R.drawable.pic_s1_g_30026,
                R.drawable.pic_s1_g_30027, R.drawable.pic_s1_20075,
                R.drawable.pic_s1_20076, R.drawable.pic_s1_g_64,
                R.drawable.pic_s1_g_65, R.drawable.pic_s1_g_66,
                R.drawable.pic_s1_g_67, R.drawable.pic_s1_g_68,
                R.drawable.pic_s1_g_69, R.drawable.pic_s1_g_70,
                R.drawable.pic_s1_g_71, R.drawable.pic_s1_g_72,
                R.drawable.pic_s1_g_73, R.drawable.pic_s1_g_74,
                R.drawable.pic_s1_g_75, R.drawable.pic_s1_g_76,
                R.drawable.pic_s1_g_77, R.drawable.pic_s1_g_78,
                R.drawable.pic_s1_g_79, R.drawable.pic_s1_g_80,
                R.drawable.pic_s1_g_81, R.drawable.pic_s1_g_82,
                R.drawable.pic_s1_g_83, R.drawable.pic_s1_g_84,
                R.drawable.pic_s1_g_85, R.drawable.pic_s1_20082,
                R.drawable.pic_s1_20074, R.drawable.pic_s1_20083,
                R.drawable.pic_s1_20072, R.drawable.pic_s1_20073,
                R.drawable.pic_s1_20077, R.drawable.pic_s1_20078,
                R.drawable.pic_s1_20048, R.drawable.pic_s1_20049,
                R.drawable.pic_s1_20050, R.drawable.pic_s1_20051,
                R.drawable.pic_s1_20052, R.drawable.pic_s1_20053,
                R.drawable.pic_s1_20054, R.drawable.pic_s1_20055,
                R.drawable.pic_s1_20056, R.drawable.pic_s1_20057,
                R.drawable.pic_s1_20079};

        // Primary hair IDs: 0 at index 0, then 20000-range IDs and small IDs up to 75, interleaved
        // in no numeric order. The row 0 hair default 1 is at index 71.
        s1AltCodes = new Integer[]{0, 20085, 20086, 20087, 20088, 20089, 20084, 20027, 20006, 20007, 20010, 20012,
                20071, 44, 19, 20072, 20083, 56, 29, 58, 24, 21, 25, 20073, 60, 59, 6, 20064, 20068, 20069, 20000,
                20001, 20002, 26, 16, 55, 20023, 20024, 8, 10, 22, 11, 20028, 67, 68, 20022, 33, 20075, 20076,
                20011, 20015, 20003, 20004, 20005, 20065, 20074, 20077, 20078, 20082, 20066, 20067, 20070, 5, 4,
                34, 43, 20, 27, 23, 17, 37, 1, 30, 31, 38, 57, 13, 35, 7, 45, 28, 50, 15, 32, 3,
                47, 52, 51, 41, 40, 39, 54, 42, 65, 64, 20018, 20019, 20020, 20021, 20026, 20030, 20031, 20032, 20033,
                20034, 20035, 20036, 20047, 20008, 20009, 20013, 20014, 20016, 63, 66, 12, 18, 14, 2, 53, 9, 62, 36, 46,
                48, 69, 70, 71, 72, 73, 74, 75, 20017, 20025, 61, 20080, 20081, 20029, 20037, 20038, 20039, 20040,
                20041, 20042, 20043, 20044, 20045, 20046, 20048, 20049, 20050, 20051, 20052, 20053, 20054, 20055, 20056,
                20057, 20079, 20058, 20059, 20060, 20061, 20062, 20063};

        // Names rarely match the paired ID: index 13 pairs 44 with R.drawable.pic_s1_1, and index
        // 71 pairs hair ID 1 with R.drawable.pic_s1_29. Some 20000-range names do match; for
        // example, R.drawable.pic_s1_20080 belongs to 20080 here as well as in s1Pictures.
        s1AltPictures = new Integer[]{R.drawable.pic_s1_0, R.drawable.pic_s1_20085,
                R.drawable.pic_s1_20086, R.drawable.pic_s1_20087,
                R.drawable.pic_s1_20088, R.drawable.pic_s1_20089,
                R.drawable.pic_s1_20084, R.drawable.pic_s1_20027,
                R.drawable.pic_s1_20006, R.drawable.pic_s1_20007,
                R.drawable.pic_s1_20010, R.drawable.pic_s1_20012,
                R.drawable.pic_s1_20071, R.drawable.pic_s1_1,
                R.drawable.pic_s1_2, R.drawable.pic_s1_20072,
                R.drawable.pic_s1_20083, R.drawable.pic_s1_3,
                R.drawable.pic_s1_4, R.drawable.pic_s1_5,
                R.drawable.pic_s1_9, R.drawable.pic_s1_12,
                R.drawable.pic_s1_13, R.drawable.pic_s1_20073,
                R.drawable.pic_s1_14, R.drawable.pic_s1_15,
                R.drawable.pic_s1_16, R.drawable.pic_s1_20064,
                R.drawable.pic_s1_20068, R.drawable.pic_s1_20069,
                R.drawable.pic_s1_20000, R.drawable.pic_s1_20001,
                R.drawable.pic_s1_20002, R.drawable.pic_s1_6,
                R.drawable.pic_s1_7, R.drawable.pic_s1_8,
                R.drawable.pic_s1_20023, R.drawable.pic_s1_20024,
                R.drawable.pic_s1_10, R.drawable.pic_s1_11,
                R.drawable.pic_s1_17, R.drawable.pic_s1_18,
                R.drawable.pic_s1_20028, R.drawable.pic_s1_66,
                R.drawable.pic_s1_67, R.drawable.pic_s1_20022,
                R.drawable.pic_s1_19, R.drawable.pic_s1_20075,
                R.drawable.pic_s1_20076, R.drawable.pic_s1_20011,
                R.drawable.pic_s1_20015, R.drawable.pic_s1_20003,
                R.drawable.pic_s1_20004, R.drawable.pic_s1_20005,
                R.drawable.pic_s1_20065, R.drawable.pic_s1_20074,
                R.drawable.pic_s1_20077, R.drawable.pic_s1_20078,
                R.drawable.pic_s1_20082, R.drawable.pic_s1_20066,
                R.drawable.pic_s1_20067, R.drawable.pic_s1_20070,
                R.drawable.pic_s1_20, R.drawable.pic_s1_21,
                R.drawable.pic_s1_22, R.drawable.pic_s1_23,
                R.drawable.pic_s1_24, R.drawable.pic_s1_25,
                R.drawable.pic_s1_26, R.drawable.pic_s1_27,
                R.drawable.pic_s1_28, R.drawable.pic_s1_29,
                R.drawable.pic_s1_30, R.drawable.pic_s1_31,
                R.drawable.pic_s1_32, R.drawable.pic_s1_33,
                R.drawable.pic_s1_34, R.drawable.pic_s1_35,
                R.drawable.pic_s1_36, R.drawable.pic_s1_37,
                R.drawable.pic_s1_38, R.drawable.pic_s1_39,
                R.drawable.pic_s1_40, R.drawable.pic_s1_41,
                R.drawable.pic_s1_42, R.drawable.pic_s1_43,
                R.drawable.pic_s1_44, R.drawable.pic_s1_45,
                R.drawable.pic_s1_46, R.drawable.pic_s1_47,
                R.drawable.pic_s1_48, R.drawable.pic_s1_49,
                R.drawable.pic_s1_50, R.drawable.pic_s1_51,
                R.drawable.pic_s1_52, R.drawable.pic_s1_20018,
                R.drawable.pic_s1_20019, R.drawable.pic_s1_20020,
                R.drawable.pic_s1_20021, R.drawable.pic_s1_20026,
                R.drawable.pic_s1_20030, R.drawable.pic_s1_20031,
                R.drawable.pic_s1_20032, R.drawable.pic_s1_20033,
                R.drawable.pic_s1_20034, R.drawable.pic_s1_20035,
                R.drawable.pic_s1_20036, R.drawable.pic_s1_20047,
                R.drawable.pic_s1_20008, R.drawable.pic_s1_20009,
                R.drawable.pic_s1_20013, R.drawable.pic_s1_20014,
                R.drawable.pic_s1_20016, R.drawable.pic_s1_53,
                R.drawable.pic_s1_54, R.drawable.pic_s1_55,
                R.drawable.pic_s1_56, R.drawable.pic_s1_57,
                R.drawable.pic_s1_58, R.drawable.pic_s1_59,
                R.drawable.pic_s1_60, R.drawable.pic_s1_61,
                R.drawable.pic_s1_62, R.drawable.pic_s1_63,
                R.drawable.pic_s1_64, R.drawable.pic_s1_68,
                R.drawable.pic_s1_69, R.drawable.pic_s1_70,
                R.drawable.pic_s1_71, R.drawable.pic_s1_72,
                R.drawable.pic_s1_73, R.drawable.pic_s1_74,
                R.drawable.pic_s1_20017, R.drawable.pic_s1_20025,
                R.drawable.pic_s1_65, R.drawable.pic_s1_20080,
                R.drawable.pic_s1_20081, R.drawable.pic_s1_20029,
                R.drawable.pic_s1_20037, R.drawable.pic_s1_20038,
                R.drawable.pic_s1_20039, R.drawable.pic_s1_20040,
                R.drawable.pic_s1_20041, R.drawable.pic_s1_20042,
                R.drawable.pic_s1_20043, R.drawable.pic_s1_20044,
                R.drawable.pic_s1_20045, R.drawable.pic_s1_20046,
                R.drawable.pic_s1_20048, R.drawable.pic_s1_20049,
                R.drawable.pic_s1_20050, R.drawable.pic_s1_20051,
                R.drawable.pic_s1_20052, R.drawable.pic_s1_20053,
                R.drawable.pic_s1_20054, R.drawable.pic_s1_20055,
                R.drawable.pic_s1_20056, R.drawable.pic_s1_20057,
                R.drawable.pic_s1_20079, R.drawable.pic_s1_20058,
                R.drawable.pic_s1_20059, R.drawable.pic_s1_20060,
                R.drawable.pic_s1_20061, R.drawable.pic_s1_20062,
                R.drawable.pic_s1_20063};

        // Index 0 holds 0 for the hat default. Then come 21 IDs between 20091 and 20116, then the
        // small IDs 1 to 18, 21, 25 and 27 to 38, then 20000 to 20008 and 20011 to 20090.
        s9Codes = new Integer[]{0, 20116, 20104, 20107, 20108, 20109, 20111, 20112, 20114, 20115, 20091, 20092,
                20093, 20094, 20095, 20096, 20097, 20098, 20099, 20100, 20101, 20102, 1, 2, 3, 4, 5,
                6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 21, 25, 27, 28, 29, 30, 31, 32,
                33, 34, 35, 36, 37, 38, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 20011, 20012,
                20013, 20014, 20015, 20016, 20017, 20018, 20019, 20020, 20021, 20022, 20023, 20024, 20025, 20026, 20027,
                20028, 20029, 20030, 20031, 20032, 20033, 20034, 20035, 20036, 20037, 20038, 20039, 20040, 20041, 20042,
                20043, 20044, 20045, 20046, 20047, 20048, 20049, 20050, 20051, 20052, 20053, 20054, 20055, 20056, 20057,
                20058, 20059, 20060, 20061, 20062, 20063, 20064, 20065, 20066, 20067, 20068, 20069, 20070, 20071, 20072,
                20073, 20074, 20075, 20076, 20077, 20078, 20079, 20080, 20081, 20082, 20083, 20084, 20085, 20086, 20087,
                20088, 20089, 20090};

        // Small IDs pair by position, not by name. Pictures pic_s9_1 to pic_s9_32 run in order
        // against the 32 small IDs, so ID 21 at index 40 shows R.drawable.pic_s9_19 and ID 38 at
        // index 53 shows R.drawable.pic_s9_32. The 20000-range names match their IDs.
        s9Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s9_20116,
                R.drawable.pic_s9_20104, R.drawable.pic_s9_20107,
                R.drawable.pic_s9_20108, R.drawable.pic_s9_20109,
                R.drawable.pic_s9_20111, R.drawable.pic_s9_20112,
                R.drawable.pic_s9_20114, R.drawable.pic_s9_20115,
                R.drawable.pic_s9_20091, R.drawable.pic_s9_20092,
                R.drawable.pic_s9_20093, R.drawable.pic_s9_20094,
                R.drawable.pic_s9_20095, R.drawable.pic_s9_20096,
                R.drawable.pic_s9_20097, R.drawable.pic_s9_20098,
                R.drawable.pic_s9_20099, R.drawable.pic_s9_20100,
                R.drawable.pic_s9_20101, R.drawable.pic_s9_20102,
                R.drawable.pic_s9_1, R.drawable.pic_s9_2,
                R.drawable.pic_s9_3, R.drawable.pic_s9_4,
                R.drawable.pic_s9_5, R.drawable.pic_s9_6,
                R.drawable.pic_s9_7, R.drawable.pic_s9_8,
                R.drawable.pic_s9_9, R.drawable.pic_s9_10,
                R.drawable.pic_s9_11, R.drawable.pic_s9_12,
                R.drawable.pic_s9_13, R.drawable.pic_s9_14,
                R.drawable.pic_s9_15, R.drawable.pic_s9_16,
                R.drawable.pic_s9_17, R.drawable.pic_s9_18,
                R.drawable.pic_s9_19, R.drawable.pic_s9_20,
                R.drawable.pic_s9_21, R.drawable.pic_s9_22,
                R.drawable.pic_s9_23, R.drawable.pic_s9_24,
                R.drawable.pic_s9_25, R.drawable.pic_s9_26,
                R.drawable.pic_s9_27, R.drawable.pic_s9_28,
                R.drawable.pic_s9_29, R.drawable.pic_s9_30,
                R.drawable.pic_s9_31, R.drawable.pic_s9_32,
                R.drawable.pic_s9_20000, R.drawable.pic_s9_20001,
                R.drawable.pic_s9_20002, R.drawable.pic_s9_20003,
                R.drawable.pic_s9_20004, R.drawable.pic_s9_20005,
                R.drawable.pic_s9_20006, R.drawable.pic_s9_20007,
                R.drawable.pic_s9_20008, R.drawable.pic_s9_20011,
                R.drawable.pic_s9_20012, R.drawable.pic_s9_20013,
                R.drawable.pic_s9_20014, R.drawable.pic_s9_20015,
                R.drawable.pic_s9_20016, R.drawable.pic_s9_20017,
                R.drawable.pic_s9_20018, R.drawable.pic_s9_20019,
                R.drawable.pic_s9_20020, R.drawable.pic_s9_20021,
                R.drawable.pic_s9_20022, R.drawable.pic_s9_20023,
                R.drawable.pic_s9_20024, R.drawable.pic_s9_20025,
                R.drawable.pic_s9_20026, R.drawable.pic_s9_20027,
                R.drawable.pic_s9_20028, R.drawable.pic_s9_20029,
                R.drawable.pic_s9_20030, R.drawable.pic_s9_20031,
                R.drawable.pic_s9_20032, R.drawable.pic_s9_20033,
                R.drawable.pic_s9_20034, R.drawable.pic_s9_20035,
                R.drawable.pic_s9_20036, R.drawable.pic_s9_20037,
                R.drawable.pic_s9_20038, R.drawable.pic_s9_20039,
                R.drawable.pic_s9_20040, R.drawable.pic_s9_20041,
                R.drawable.pic_s9_20042, R.drawable.pic_s9_20043,
                R.drawable.pic_s9_20044, R.drawable.pic_s9_20045,
                R.drawable.pic_s9_20046, R.drawable.pic_s9_20047,
                R.drawable.pic_s9_20048, R.drawable.pic_s9_20049,
                R.drawable.pic_s9_20050, R.drawable.pic_s9_20051,
                R.drawable.pic_s9_20052, R.drawable.pic_s9_20053,
                R.drawable.pic_s9_20054, R.drawable.pic_s9_20055,
                R.drawable.pic_s9_20056, R.drawable.pic_s9_20057,
                R.drawable.pic_s9_20058, R.drawable.pic_s9_20059,
                R.drawable.pic_s9_20060, R.drawable.pic_s9_20061,
                R.drawable.pic_s9_20062, R.drawable.pic_s9_20063,
                R.drawable.pic_s9_20064, R.drawable.pic_s9_20065,
                R.drawable.pic_s9_20066, R.drawable.pic_s9_20067,
                R.drawable.pic_s9_20068, R.drawable.pic_s9_20069,
                R.drawable.pic_s9_20070, R.drawable.pic_s9_20071,
                R.drawable.pic_s9_20072, R.drawable.pic_s9_20073,
                R.drawable.pic_s9_20074, R.drawable.pic_s9_20075,
                R.drawable.pic_s9_20076, R.drawable.pic_s9_20077,
                R.drawable.pic_s9_20078, R.drawable.pic_s9_20079,
                R.drawable.pic_s9_20080, R.drawable.pic_s9_20081,
                R.drawable.pic_s9_20082, R.drawable.pic_s9_20083,
                R.drawable.pic_s9_20084, R.drawable.pic_s9_20085,
                R.drawable.pic_s9_20086, R.drawable.pic_s9_20087,
                R.drawable.pic_s9_20088, R.drawable.pic_s9_20089,
                R.drawable.pic_s9_20090};

        // Index 0 holds 0 for the hobby default. Then come 20177 to 20188 and 20171 to 20176,
        // followed by an interleaved run of small and 20000-range IDs. 20177 at index 1 is the
        // hobby ID in layoutTable row 2.
        s10Codes = new Integer[]{0, 20177, 20178, 20179, 20180, 20181, 20182, 20183, 20184, 20185, 20186, 20187,
                20188, 20171, 20172, 20173, 20174, 20175, 20176, 20161, 20163, 20164, 20165, 20166, 20167, 20168, 20169,
                20170, 3, 20, 22, 23, 41, 20010, 20011, 20018, 20071, 20076, 20079, 20097, 20162, 1, 21, 27,
                28, 29, 30, 31, 35, 20004, 20005, 20006, 20007, 20008, 20009, 20012, 20019, 20020, 20021, 20061, 20062,
                20063, 20068, 20072, 20073, 20075, 20077, 20102, 20103, 20105, 20106, 20078, 20158, 20159, 24, 25,
                20014, 20025, 20041, 20045, 20069, 20070, 20080, 20082, 20083, 20084, 20085, 20086, 20091, 20093, 20095,
                20098, 20108, 20109, 20112, 20113, 20114, 20116, 20121, 20089, 20013, 20015, 20017, 20042, 20044, 20047,
                20048, 20052, 20060, 20064, 20065, 20066, 20067, 20099, 20100, 20104, 20110, 20122, 20123, 20049, 20050,
                20051, 20058, 20074, 20096, 20160, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
                14, 32, 33, 34, 20000, 20002, 20003, 20016, 20022, 20026, 20027, 20043, 20046, 20053, 20054, 20055,
                20056, 20057, 20059, 20081, 20087, 20088, 20094, 20107, 20111, 20118, 20119, 20120, 20124, 15, 16,
                20001, 20090, 20101, 20115, 20117, 20038, 17, 18, 19, 20125, 20126, 20127, 20128, 20129, 20130, 20131,
                20132, 20133, 20134, 20135, 20136, 20137, 20138, 20139, 20140, 20141, 20142, 20143, 20144, 20145, 20147,
                20148, 20149, 20150, 20151, 20152, 20153, 20154, 20155, 20156};

        // Aligned with s10Codes, with each name repeating the ID at the same index, for instance
        // R.drawable.pic_s10_20177 at index 1 and R.drawable.pic_s10_41 at index 32.
        s10Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s10_20177,
                R.drawable.pic_s10_20178, R.drawable.pic_s10_20179,
                R.drawable.pic_s10_20180, R.drawable.pic_s10_20181,
                R.drawable.pic_s10_20182, R.drawable.pic_s10_20183,
                R.drawable.pic_s10_20184, R.drawable.pic_s10_20185,
                R.drawable.pic_s10_20186, R.drawable.pic_s10_20187,
                R.drawable.pic_s10_20188, R.drawable.pic_s10_20171,
                R.drawable.pic_s10_20172, R.drawable.pic_s10_20173,
                R.drawable.pic_s10_20174, R.drawable.pic_s10_20175,
                R.drawable.pic_s10_20176, R.drawable.pic_s10_20161,
                R.drawable.pic_s10_20163, R.drawable.pic_s10_20164,
                R.drawable.pic_s10_20165, R.drawable.pic_s10_20166,
                R.drawable.pic_s10_20167, R.drawable.pic_s10_20168,
                R.drawable.pic_s10_20169, R.drawable.pic_s10_20170,
                R.drawable.pic_s10_3, R.drawable.pic_s10_20,
                R.drawable.pic_s10_22, R.drawable.pic_s10_23,
                R.drawable.pic_s10_41, R.drawable.pic_s10_20010,
                R.drawable.pic_s10_20011, R.drawable.pic_s10_20018,
                R.drawable.pic_s10_20071, R.drawable.pic_s10_20076,
                R.drawable.pic_s10_20079, R.drawable.pic_s10_20097,
                R.drawable.pic_s10_20162, R.drawable.pic_s10_1,
                R.drawable.pic_s10_21, R.drawable.pic_s10_27,
                R.drawable.pic_s10_28, R.drawable.pic_s10_29,
                R.drawable.pic_s10_30, R.drawable.pic_s10_31,
                R.drawable.pic_s10_35, R.drawable.pic_s10_20004,
                R.drawable.pic_s10_20005, R.drawable.pic_s10_20006,
                R.drawable.pic_s10_20007, R.drawable.pic_s10_20008,
                R.drawable.pic_s10_20009, R.drawable.pic_s10_20012,
                R.drawable.pic_s10_20019, R.drawable.pic_s10_20020,
                R.drawable.pic_s10_20021, R.drawable.pic_s10_20061,
                R.drawable.pic_s10_20062, R.drawable.pic_s10_20063,
                R.drawable.pic_s10_20068, R.drawable.pic_s10_20072,
                R.drawable.pic_s10_20073, R.drawable.pic_s10_20075,
                R.drawable.pic_s10_20077, R.drawable.pic_s10_20102,
                R.drawable.pic_s10_20103, R.drawable.pic_s10_20105,
                R.drawable.pic_s10_20106, R.drawable.pic_s10_20078,
                R.drawable.pic_s10_20158, R.drawable.pic_s10_20159,
                R.drawable.pic_s10_24, R.drawable.pic_s10_25,
                R.drawable.pic_s10_20014, R.drawable.pic_s10_20025,
                R.drawable.pic_s10_20041, R.drawable.pic_s10_20045,
                R.drawable.pic_s10_20069, R.drawable.pic_s10_20070,
                R.drawable.pic_s10_20080, R.drawable.pic_s10_20082,
                R.drawable.pic_s10_20083, R.drawable.pic_s10_20084,
                R.drawable.pic_s10_20085, R.drawable.pic_s10_20086,
                R.drawable.pic_s10_20091, R.drawable.pic_s10_20093,
                R.drawable.pic_s10_20095, R.drawable.pic_s10_20098,
                R.drawable.pic_s10_20108, R.drawable.pic_s10_20109,
                R.drawable.pic_s10_20112, R.drawable.pic_s10_20113,
                R.drawable.pic_s10_20114, R.drawable.pic_s10_20116,
                R.drawable.pic_s10_20121, R.drawable.pic_s10_20089,
                R.drawable.pic_s10_20013, R.drawable.pic_s10_20015,
                R.drawable.pic_s10_20017, R.drawable.pic_s10_20042,
                R.drawable.pic_s10_20044, R.drawable.pic_s10_20047,
                R.drawable.pic_s10_20048, R.drawable.pic_s10_20052,
                R.drawable.pic_s10_20060, R.drawable.pic_s10_20064,
                R.drawable.pic_s10_20065, R.drawable.pic_s10_20066,
                R.drawable.pic_s10_20067, R.drawable.pic_s10_20099,
                R.drawable.pic_s10_20100, R.drawable.pic_s10_20104,
                R.drawable.pic_s10_20110, R.drawable.pic_s10_20122,
                R.drawable.pic_s10_20123, R.drawable.pic_s10_20049,
                R.drawable.pic_s10_20050, R.drawable.pic_s10_20051,
                R.drawable.pic_s10_20058, R.drawable.pic_s10_20074,
                R.drawable.pic_s10_20096, R.drawable.pic_s10_20160,
                R.drawable.pic_s10_2, R.drawable.pic_s10_4,
                R.drawable.pic_s10_5, R.drawable.pic_s10_6,
                R.drawable.pic_s10_7, R.drawable.pic_s10_8,
                R.drawable.pic_s10_9, R.drawable.pic_s10_10,
                R.drawable.pic_s10_11, R.drawable.pic_s10_12,
                R.drawable.pic_s10_13, R.drawable.pic_s10_14,
                R.drawable.pic_s10_32, R.drawable.pic_s10_33,
                R.drawable.pic_s10_34, R.drawable.pic_s10_20000,
                R.drawable.pic_s10_20002, R.drawable.pic_s10_20003,
                R.drawable.pic_s10_20016, R.drawable.pic_s10_20022,
                R.drawable.pic_s10_20026, R.drawable.pic_s10_20027,
                R.drawable.pic_s10_20043, R.drawable.pic_s10_20046,
                R.drawable.pic_s10_20053, R.drawable.pic_s10_20054,
                R.drawable.pic_s10_20055, R.drawable.pic_s10_20056,
                R.drawable.pic_s10_20057, R.drawable.pic_s10_20059,
                R.drawable.pic_s10_20081, R.drawable.pic_s10_20087,
                R.drawable.pic_s10_20088, R.drawable.pic_s10_20094,
                R.drawable.pic_s10_20107, R.drawable.pic_s10_20111,
                R.drawable.pic_s10_20118, R.drawable.pic_s10_20119,
                R.drawable.pic_s10_20120, R.drawable.pic_s10_20124,
                R.drawable.pic_s10_15, R.drawable.pic_s10_16,
                R.drawable.pic_s10_20001, R.drawable.pic_s10_20090,
                R.drawable.pic_s10_20101, R.drawable.pic_s10_20115,
                R.drawable.pic_s10_20117, R.drawable.pic_s10_20038,
                R.drawable.pic_s10_17, R.drawable.pic_s10_18,
                R.drawable.pic_s10_19, R.drawable.pic_s10_20125,
                R.drawable.pic_s10_20126, R.drawable.pic_s10_20127,
                R.drawable.pic_s10_20128, R.drawable.pic_s10_20129,
                R.drawable.pic_s10_20130, R.drawable.pic_s10_20131,
                R.drawable.pic_s10_20132, R.drawable.pic_s10_20133,
                R.drawable.pic_s10_20134, R.drawable.pic_s10_20135,
                R.drawable.pic_s10_20136, R.drawable.pic_s10_20137,
                R.drawable.pic_s10_20138, R.drawable.pic_s10_20139,
                R.drawable.pic_s10_20140, R.drawable.pic_s10_20141,
                R.drawable.pic_s10_20142, R.drawable.pic_s10_20143,
                R.drawable.pic_s10_20144, R.drawable.pic_s10_20145,
                R.drawable.pic_s10_20147, R.drawable.pic_s10_20148,
                R.drawable.pic_s10_20149, R.drawable.pic_s10_20150,
                R.drawable.pic_s10_20151, R.drawable.pic_s10_20152,
                R.drawable.pic_s10_20153, R.drawable.pic_s10_20154,
                R.drawable.pic_s10_20155, R.drawable.pic_s10_20156};

        // The order is 80 to 102, 57 to 72, 1 to 10, 73 to 79, 11 to 56, 20000 to 20008, then
        // 20018 to 20037. The mouth default 57 follows the 23 IDs 80 to 102, so it is at index 23.
        s5Codes = new Integer[]{80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100,
                101, 102, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 1, 2, 3, 4, 5,
                6, 7, 8, 9, 10, 73, 74, 75, 76, 77, 78, 79, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45,
                46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007,
                20008, 20018, 20019, 20020, 20021, 20022, 20023, 20024, 20025, 20026, 20027, 20028, 20029, 20030, 20031,
                20032, 20033, 20034, 20035, 20036, 20037};

        // Aligned with s5Codes and named by ID; index 23 holds R.drawable.pic_s5_57, the picture
        // for the mouth default.
        s5Pictures = new Integer[]{R.drawable.pic_s5_80, R.drawable.pic_s5_81,
                R.drawable.pic_s5_82, R.drawable.pic_s5_83,
                R.drawable.pic_s5_84, R.drawable.pic_s5_85,
                R.drawable.pic_s5_86, R.drawable.pic_s5_87,
                R.drawable.pic_s5_88, R.drawable.pic_s5_89,
                R.drawable.pic_s5_90, R.drawable.pic_s5_91,
                R.drawable.pic_s5_92, R.drawable.pic_s5_93,
                R.drawable.pic_s5_94, R.drawable.pic_s5_95,
                R.drawable.pic_s5_96, R.drawable.pic_s5_97,
                R.drawable.pic_s5_98, R.drawable.pic_s5_99,
                R.drawable.pic_s5_100, R.drawable.pic_s5_101,
                R.drawable.pic_s5_102, R.drawable.pic_s5_57,
                R.drawable.pic_s5_58, R.drawable.pic_s5_59,
                R.drawable.pic_s5_60, R.drawable.pic_s5_61,
                R.drawable.pic_s5_62, R.drawable.pic_s5_63,
                R.drawable.pic_s5_64, R.drawable.pic_s5_65,
                R.drawable.pic_s5_66, R.drawable.pic_s5_67,
                R.drawable.pic_s5_68, R.drawable.pic_s5_69,
                R.drawable.pic_s5_70, R.drawable.pic_s5_71,
                R.drawable.pic_s5_72, R.drawable.pic_s5_1,
                R.drawable.pic_s5_2, R.drawable.pic_s5_3,
                R.drawable.pic_s5_4, R.drawable.pic_s5_5,
                R.drawable.pic_s5_6, R.drawable.pic_s5_7,
                R.drawable.pic_s5_8, R.drawable.pic_s5_9,
                R.drawable.pic_s5_10, R.drawable.pic_s5_73,
                R.drawable.pic_s5_74, R.drawable.pic_s5_75,
                R.drawable.pic_s5_76, R.drawable.pic_s5_77,
                R.drawable.pic_s5_78, R.drawable.pic_s5_79,
                R.drawable.pic_s5_11, R.drawable.pic_s5_12,
                R.drawable.pic_s5_13, R.drawable.pic_s5_14,
                R.drawable.pic_s5_15, R.drawable.pic_s5_16,
                R.drawable.pic_s5_17, R.drawable.pic_s5_18,
                R.drawable.pic_s5_19, R.drawable.pic_s5_20,
                R.drawable.pic_s5_21, R.drawable.pic_s5_22,
                R.drawable.pic_s5_23, R.drawable.pic_s5_24,
                R.drawable.pic_s5_25, R.drawable.pic_s5_26,
                R.drawable.pic_s5_27, R.drawable.pic_s5_28,
                R.drawable.pic_s5_29, R.drawable.pic_s5_30,
                R.drawable.pic_s5_31, R.drawable.pic_s5_32,
                R.drawable.pic_s5_33, R.drawable.pic_s5_34,
                R.drawable.pic_s5_35, R.drawable.pic_s5_36,
                R.drawable.pic_s5_37, R.drawable.pic_s5_38,
                R.drawable.pic_s5_39, R.drawable.pic_s5_40,
                R.drawable.pic_s5_41, R.drawable.pic_s5_42,
                R.drawable.pic_s5_43, R.drawable.pic_s5_44,
                R.drawable.pic_s5_45, R.drawable.pic_s5_46,
                R.drawable.pic_s5_47, R.drawable.pic_s5_48,
                R.drawable.pic_s5_49, R.drawable.pic_s5_50,
                R.drawable.pic_s5_51, R.drawable.pic_s5_52,
                R.drawable.pic_s5_53, R.drawable.pic_s5_54,
                R.drawable.pic_s5_55, R.drawable.pic_s5_56,
                R.drawable.pic_s5_20000, R.drawable.pic_s5_20001,
                R.drawable.pic_s5_20002, R.drawable.pic_s5_20003,
                R.drawable.pic_s5_20004, R.drawable.pic_s5_20005,
                R.drawable.pic_s5_20006, R.drawable.pic_s5_20007,
                R.drawable.pic_s5_20008, R.drawable.pic_s5_20018,
                R.drawable.pic_s5_20019, R.drawable.pic_s5_20020,
                R.drawable.pic_s5_20021, R.drawable.pic_s5_20022,
                R.drawable.pic_s5_20023, R.drawable.pic_s5_20024,
                R.drawable.pic_s5_20025, R.drawable.pic_s5_20026,
                R.drawable.pic_s5_20027, R.drawable.pic_s5_20028,
                R.drawable.pic_s5_20029, R.drawable.pic_s5_20030,
                R.drawable.pic_s5_20031, R.drawable.pic_s5_20032,
                R.drawable.pic_s5_20033, R.drawable.pic_s5_20034,
                R.drawable.pic_s5_20035, R.drawable.pic_s5_20036,
                R.drawable.pic_s5_20037};

        // 40 entries: 0, 20024 to 20038, then 20000 to 20023, with 20013 placed after 20009. Index
        // 0 is the nose default.
        s14Codes = new Integer[]{0, 20024, 20025, 20026, 20027, 20028, 20029, 20030, 20031, 20032, 20033, 20034,
                20035, 20036, 20037, 20038, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 20009, 20013,
                20010, 20011, 20012, 20014, 20015, 20016, 20017, 20018, 20019, 20020, 20021, 20022, 20023};

        // Same order as s14Codes, so R.drawable.pic_s14_20013 sits at index 26, right after
        // pic_s14_20009.
        s14Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s14_20024,
                R.drawable.pic_s14_20025, R.drawable.pic_s14_20026,
                R.drawable.pic_s14_20027, R.drawable.pic_s14_20028,
                R.drawable.pic_s14_20029, R.drawable.pic_s14_20030,
                R.drawable.pic_s14_20031, R.drawable.pic_s14_20032,
                R.drawable.pic_s14_20033, R.drawable.pic_s14_20034,
                R.drawable.pic_s14_20035, R.drawable.pic_s14_20036,
                R.drawable.pic_s14_20037, R.drawable.pic_s14_20038,
                R.drawable.pic_s14_20000, R.drawable.pic_s14_20001,
                R.drawable.pic_s14_20002, R.drawable.pic_s14_20003,
                R.drawable.pic_s14_20004, R.drawable.pic_s14_20005,
                R.drawable.pic_s14_20006, R.drawable.pic_s14_20007,
                R.drawable.pic_s14_20008, R.drawable.pic_s14_20009,
                R.drawable.pic_s14_20013, R.drawable.pic_s14_20010,
                R.drawable.pic_s14_20011, R.drawable.pic_s14_20012,
                R.drawable.pic_s14_20014, R.drawable.pic_s14_20015,
                R.drawable.pic_s14_20016, R.drawable.pic_s14_20017,
                R.drawable.pic_s14_20018, R.drawable.pic_s14_20019,
                R.drawable.pic_s14_20020, R.drawable.pic_s14_20021,
                R.drawable.pic_s14_20022, R.drawable.pic_s14_20023};

        // 63 entries: 0, 1, 20000 to 20036, then 2 to 25. Index 0 holds the bubble default 0, and
        // index 1 holds the one value that toJson rewrites to 0.
        s12Codes = new Integer[]{0, 1, 20000, 20001, 20002, 20003, 20004, 20005, 20006, 20007, 20008, 20009,
                20010, 20011, 20012, 20013, 20014, 20015, 20016, 20017, 20018, 20019, 20020, 20021, 20022, 20023, 20024,
                20025, 20026, 20027, 20028, 20029, 20030, 20031, 20032, 20033, 20034, 20035, 20036, 2, 3, 4,
                5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
                25};

        Integer[] s12AltCodes = {0, -1, 50024, 50025, 50026, 50000, 50001, 50002, 50003, 50004, 50005, 50006,
                50007, 50008, 50009, 50010, 50011, 50012, 50013, 50014, 50015, 50016, 50017, 50018, 50019, 50020, 50021,
                50022, 50023, 40002, 40003, 40004, 40005, 40006, 40007, 40047, 40048, 40049, 40050, 40052, 40036, 40037,
                40038, 40008, 40010, 40039, 40054, 40055, 40011, 40009, 40040, 40041, 40042, 40012, 40013, 40014, 40015,
                40016, 40043, 40017, 40051, 40044, 40053, 40018, 40019, 40020, 40021, 40023, 40025, 40046, 40026, 40027,
                40028, 40029, 40030, 40031, 40032, 40033, 40034, 40035, 40056, 40057, 40058, 40059, 40060, 40061, 40062};

        // Aligned with s12Codes, but the small IDs pair with a name one lower: 1 at index 1 with
        // R.drawable.pic_s12_0, 2 with pic_s12_1, and so on up to 25 with pic_s12_24. The
        // 20000-range names match their IDs.
        s12Pictures = new Integer[]{R.drawable.show_no, R.drawable.pic_s12_0,
                R.drawable.pic_s12_20000, R.drawable.pic_s12_20001,
                R.drawable.pic_s12_20002, R.drawable.pic_s12_20003,
                R.drawable.pic_s12_20004, R.drawable.pic_s12_20005,
                R.drawable.pic_s12_20006, R.drawable.pic_s12_20007,
                R.drawable.pic_s12_20008, R.drawable.pic_s12_20009,
                R.drawable.pic_s12_20010, R.drawable.pic_s12_20011,
                R.drawable.pic_s12_20012, R.drawable.pic_s12_20013,
                R.drawable.pic_s12_20014, R.drawable.pic_s12_20015,
                R.drawable.pic_s12_20016, R.drawable.pic_s12_20017,
                R.drawable.pic_s12_20018, R.drawable.pic_s12_20019,
                R.drawable.pic_s12_20020, R.drawable.pic_s12_20021,
                R.drawable.pic_s12_20022, R.drawable.pic_s12_20023,
                R.drawable.pic_s12_20024, R.drawable.pic_s12_20025,
                R.drawable.pic_s12_20026, R.drawable.pic_s12_20027,
                R.drawable.pic_s12_20028, R.drawable.pic_s12_20029,
                R.drawable.pic_s12_20030, R.drawable.pic_s12_20031,
                R.drawable.pic_s12_20032, R.drawable.pic_s12_20033,
                R.drawable.pic_s12_20034, R.drawable.pic_s12_20035,
                R.drawable.pic_s12_20036, R.drawable.pic_s12_1,
                R.drawable.pic_s12_2, R.drawable.pic_s12_3,
                R.drawable.pic_s12_4, R.drawable.pic_s12_5,
                R.drawable.pic_s12_6, R.drawable.pic_s12_7,
                R.drawable.pic_s12_8, R.drawable.pic_s12_9,
                R.drawable.pic_s12_10, R.drawable.pic_s12_11,
                R.drawable.pic_s12_12, R.drawable.pic_s12_13,
                R.drawable.pic_s12_14, R.drawable.pic_s12_15,
                R.drawable.pic_s12_16, R.drawable.pic_s12_17,
                R.drawable.pic_s12_18, R.drawable.pic_s12_19,
                R.drawable.pic_s12_20, R.drawable.pic_s12_21,
                R.drawable.pic_s12_22, R.drawable.pic_s12_23,
                R.drawable.pic_s12_24};

        Integer[] s12AltPictures = {R.drawable.show_no, R.drawable.pic_s12_0,
                R.drawable.pic_s12_50024, R.drawable.pic_s12_50025,
                R.drawable.pic_s12_50026, R.drawable.pic_s12_50000,
                R.drawable.pic_s12_50001, R.drawable.pic_s12_50002,
                R.drawable.pic_s12_50003, R.drawable.pic_s12_50004,
                R.drawable.pic_s12_50005, R.drawable.pic_s12_50006,
                R.drawable.pic_s12_50007, R.drawable.pic_s12_50008,
                R.drawable.pic_s12_50009, R.drawable.pic_s12_50010,
                R.drawable.pic_s12_50011, R.drawable.pic_s12_50012,
                R.drawable.pic_s12_50013, R.drawable.pic_s12_50014,
                R.drawable.pic_s12_50015, R.drawable.pic_s12_50016,
                R.drawable.pic_s12_50017, R.drawable.pic_s12_50018,
                R.drawable.pic_s12_50019, R.drawable.pic_s12_50020,
                R.drawable.pic_s12_50021, R.drawable.pic_s12_50022,
                R.drawable.pic_s12_50023, R.drawable.pic_s12_40002,
                R.drawable.pic_s12_40003, R.drawable.pic_s12_40004,
                R.drawable.pic_s12_40005, R.drawable.pic_s12_40006,
                R.drawable.pic_s12_40007, R.drawable.pic_s12_40047,
                R.drawable.pic_s12_40048, R.drawable.pic_s12_40049,
                R.drawable.pic_s12_40050, R.drawable.pic_s12_40052,
                R.drawable.pic_s12_40036, R.drawable.pic_s12_40037,
                R.drawable.pic_s12_40038, R.drawable.pic_s12_40008,
                R.drawable.pic_s12_40010, R.drawable.pic_s12_40039,
                R.drawable.pic_s12_40054, R.drawable.pic_s12_40055,
                R.drawable.pic_s12_40011, R.drawable.pic_s12_40009,
                R.drawable.pic_s12_40040, R.drawable.pic_s12_40041,
                R.drawable.pic_s12_40042, R.drawable.pic_s12_40012,
                R.drawable.pic_s12_40013, R.drawable.pic_s12_40014,
                R.drawable.pic_s12_40015, R.drawable.pic_s12_40016,
                R.drawable.pic_s12_40043, R.drawable.pic_s12_40017,
                R.drawable.pic_s12_40051, R.drawable.pic_s12_40044,
                R.drawable.pic_s12_40053, R.drawable.pic_s12_40018,
                R.drawable.pic_s12_40019, R.drawable.pic_s12_40020,
                R.drawable.pic_s12_40021, R.drawable.pic_s12_40023,
                R.drawable.pic_s12_40025, R.drawable.pic_s12_40046,
                R.drawable.pic_s12_40026, R.drawable.pic_s12_40027,
                R.drawable.pic_s12_40028, R.drawable.pic_s12_40029,
                R.drawable.pic_s12_40030, R.drawable.pic_s12_40031,
                R.drawable.pic_s12_40032, R.drawable.pic_s12_40033,
                R.drawable.pic_s12_40034, R.drawable.pic_s12_40035,
                R.drawable.pic_s12_40056, R.drawable.pic_s12_40057,
                R.drawable.pic_s12_40058, R.drawable.pic_s12_40059,
                R.drawable.pic_s12_40060, R.drawable.pic_s12_40061,
                R.drawable.pic_s12_40062};

        flags = new boolean[]{false, false, false};
        // The four lists are created empty here and filled at the end of the constructor with 17
        // arrays each; getPicture and getCode read them by position.
        pictureLists = new ArrayList<>();
        altPictureLists = new ArrayList<>();
        codeLists = new ArrayList<>();
        altCodeLists = new ArrayList<>();

        // Every row has four columns, and 0 marks a column with no ID in that row. Row 0 is all
        // zeros, the same values as defaultLayout. Each non-zero column 0 value appears in
        // s8Codes, column 1 in s11Codes (background), column 2 in s10Codes (hobby) and column 3 in
        // s9Codes (hat). For example, row {10015, 11, 20144, 0} takes 10015 from near the end of
        // s8Codes, 11 from s11Codes and 20144 from s10Codes. Removing one of those IDs from its
        // list leaves the row pointing at an ID with no picture.
        layoutTable = new Integer[][]{{0, 0, 0, 0}, {20252, 7, 0, 0},
                {20253, 20017, 20177, 0}, {20254, 20030, 20178, 0}, {20255, 20009, 20179, 0},
                {20256, 20028, 20180, 0}, {20257, 1, 20181, 0},
                {20259, 8, 20182, 0}, {20262, 20031, 20183, 0}, {20264, 20033, 20184, 0},
                {20265, 20040, 20185, 0}, {20266, 25, 20186, 0}, {20267, 20018, 20187, 0},
                {20268, 20021, 20188, 0}, {20016, 16, 20125, 8}, {20128, 8, 20128, 0},
                {20129, 22, 20141, 7}, {20130, 20015, 20126, 0}, {20131, 23, 20127, 20076},
                {10015, 11, 20144, 0}, {30098, 3, 20129, 0}, {20132, 20017, 20130, 0},
                {20133, 14, 20143, 0}, {20140, 20001, 20139, 20072}, {20147, 20023, 0, 0},
                {20139, 20021, 20137, 20082}, {20141, 41, 20135, 20083}};
        defaultLayout = new Integer[]{0, 0, 0, 0};

        // ============ 颜色 ============
        hairColors = new Integer[]{R.color.haircolor_23, R.color.haircolor_24,
                R.color.haircolor_0, R.color.haircolor_1,
                R.color.haircolor_2, R.color.haircolor_3,
                R.color.haircolor_4, R.color.haircolor_5,
                R.color.haircolor_6, R.color.haircolor_7,
                R.color.haircolor_8, R.color.haircolor_9,
                R.color.haircolor_10, R.color.haircolor_11,
                R.color.haircolor_12, R.color.haircolor_13,
                R.color.haircolor_14, R.color.haircolor_15,
                R.color.haircolor_16, R.color.haircolor_17,
                R.color.haircolor_18, R.color.haircolor_19,
                R.color.haircolor_20, R.color.haircolor_21,
                R.color.haircolor_22, R.drawable.pic_select_color};
        // 26 strings. The first 25 are hex colours in the same order as the R.color values of
        // hairColors, which start at haircolor_23 and haircolor_24, so #282828 pairs with
        // haircolor_23. The last one, select, stands opposite R.drawable.pic_select_color.
        hairColorHexes = new String[]{"#282828", "#340002", "#000000", "#3f3432", "#be7019", "#a2352f", "#8e4f0c",
                "#415200", "#33836d", "#337583", "#96529c", "#f5c73c", "#ffe374", "#ffffff", "#3e7e4e", "#68b82e",
                "#bfd000", "#b386b8", "#5bbfe4", "#b9f0ef", "#ee7119", "#fa9595", "#ff6057", "#ea5f46", "#ef4324",
                "select"};

        // R.color.skincolor_1 to skincolor_21 in order, then R.drawable.pic_select_color, for 22
        // entries. The same array is stored at position 3 of all four lists, where it serves as
        // both the picture array and the ID array.
        skinColors = new Integer[]{R.color.skincolor_1, R.color.skincolor_2,
                R.color.skincolor_3, R.color.skincolor_4,
                R.color.skincolor_5, R.color.skincolor_6,
                R.color.skincolor_7, R.color.skincolor_8,
                R.color.skincolor_9, R.color.skincolor_10,
                R.color.skincolor_11, R.color.skincolor_12,
                R.color.skincolor_13, R.color.skincolor_14,
                R.color.skincolor_15, R.color.skincolor_16,
                R.color.skincolor_17, R.color.skincolor_18,
                R.color.skincolor_19, R.color.skincolor_20,
                R.color.skincolor_21, R.drawable.pic_select_color};
        // Aligned with skinColors: index 5 pairs skincolor_6 with #fedcb7, the default skin colour
        // string in defaultSettingStrings, and index 21 pairs select with
        // R.drawable.pic_select_color.
        skinColorHexes = new String[]{"#fffaf6", "#fff6ef", "#ffefdf", "#ffeacb", "#ffe2c0", "#fedcb7", "#ffd5bc",
                "#edbf9d", "#e2ae86", "#d29e79", "#c68f70", "#b8866d", "#a97f69", "#a65a4a", "#8f7044", "#846a37",
                "#7e7258", "#554a34", "#ffe4dd", "#ffd9d0", "#fed1ce", "select"};

        // 17 values in tab index order, from jsfun_hair at hairIndex 0 to jsfun_bianshen at
        // bianshenIndex 16. Adding a tab means adding its label at the same position as its arrays
        // in the four lists.
        labelStrings = new Integer[]{
                R.string.jsfun_hair, R.string.jsfun_haircolor,
                R.string.jsfun_face, R.string.jsfun_skincolor,
                R.string.jsfun_eyebrows, R.string.jsfun_eye,
                R.string.jsfun_mouse, R.string.jsfun_nose,
                R.string.jsfun_feature, R.string.jsfun_glass,
                R.string.jsfun_clothes, R.string.jsfun_hat,
                R.string.jsfun_like, R.string.jsfun_blackground,
                R.string.jsfun_exp, R.string.jsfun_qipao,
                R.string.jsfun_bianshen
        };

        Integer[] tabPictures = {
                R.drawable.tab_1, R.drawable.tab_2, R.drawable.tab_3,
                R.drawable.tab_4, R.drawable.tab_5, R.drawable.tab_6,
                R.drawable.tab_7, R.drawable.tab_8, R.drawable.tab_9,
                R.drawable.tab_10, R.drawable.tab_11, R.drawable.tab_12,
                R.drawable.tab_13, R.drawable.tab_14, R.drawable.tab_15,
                R.drawable.tab_16, R.drawable.tab_17
        };

        Integer[] tabDownPictures = {
                R.drawable.tab_1_down, R.drawable.tab_2_down, R.drawable.tab_3_down,
                R.drawable.tab_4_down, R.drawable.tab_5_down, R.drawable.tab_6_down,
                R.drawable.tab_7_down, R.drawable.tab_8_down, R.drawable.tab_9_down,
                R.drawable.tab_10_down, R.drawable.tab_11_down, R.drawable.tab_12_down,
                R.drawable.tab_13_down, R.drawable.tab_14_down, R.drawable.tab_15_down,
                R.drawable.tab_16_down, R.drawable.tab_17_down
        };

        // 默认配置，每行按 tab 索引排列
        defaultSettings = new int[][]{
                {1, 0, 20010, 0, 1, 34, 57, 0, 0, 0, 1, 0, 0, 29, 0, 0, 0},
                {10001, 0, 20010, 0, 1, 34, 57, 0, 0, 0, 1, 0, 0, 29, 0, 0, 0}
        };

        // Two rows of four strings, one row for each defaultSettings row. toJson reads only
        // indexes 1 and 3 (hairColorIndex and faceColorIndex), which hold hex strings; indexes 0
        // and 2 hold the text 0. A read at any tab index above 3 would fall outside these rows.
        defaultSettingStrings = new String[][]{
                {
                    "0","#282828","0","#fedcb7"
                },
                {
                    "0","#282828","0","#fedcb7"
                },
        };

        // Tab 索引常量
        hairIndex = 0;           // 发型
        hairColorIndex = 1;           // 发色
        faceIndex = 2;            // 脸型
        faceColorIndex = 3;           // 肤色
        eyebrowIndex = 4;            // 眉毛
        eyeIndex = 5;                 // 眼睛
        mouthIndex = 6;               // 嘴巴
        noseIndex = 7;                // 鼻子
        featureIndex = 8;            // 特征
        glassIndex = 9;               // 眼镜
        clothIndex = 10;               // 衣服
        hatIndex = 11;                 // 帽子
        hobbyIndex = 12;             // 喜好
        // The order of these assignments does not matter, but the values do. They run 0 to 16 with
        // no gaps or repeats. Each one must equal the position of that tab's arrays in all four
        // lists, in labelStrings and in each defaultSettings row. bianshenIndex 16 is the last
        // slot, which holds s15Pictures and s15Codes, and R.string.jsfun_bianshen is the last
        // label.
        bianshenIndex = 16;             //  变身
        backgroundIndex = 13;         // 背景
        expressIndex = 14;              // 表情
        bubbleIndex = 15;         // 气泡

        // 每个 tab 的图片列表与 ID 列表，按 tab 索引顺序加入
        pictureLists.add(s1AltPictures);
        // Positions 1 and 3 hold the colour arrays in all four lists, so getPicture and getCode
        // return the very same array object there, whatever sexualId is.
        pictureLists.add(hairColors);    // 头发色
        pictureLists.add(s2Pictures);
        pictureLists.add(skinColors);     // 肤色
        pictureLists.add(s3Pictures);
        pictureLists.add(s4Pictures);
        pictureLists.add(s5Pictures);
        pictureLists.add(s14Pictures);
        pictureLists.add(s6Pictures);
        pictureLists.add(s7Pictures);
        // Position 10 on the sexualId 0 side takes s8AltPictures, matched by s8Codes in codeLists;
        // the alt side uses s8Pictures with frameCodes.
        pictureLists.add(s8AltPictures);
        pictureLists.add(s9Pictures);
        pictureLists.add(s10Pictures);
        // Position 13 (backgroundIndex) takes s11Pictures, paired with s11Codes below. The
        // background default in defaultSettings is 29, which is s11Codes[46] and shows
        // R.drawable.pic_s11_29.
        pictureLists.add(s11Pictures);
        pictureLists.add(s13Pictures);
        pictureLists.add(s12Pictures);
        // This seventeenth add fills index 16, so pictureLists.size() is now 17, the value
        // getPictureCount(0) returns.
        pictureLists.add(s15Pictures);
        // The code adds mirror the picture adds one for one; position 0 pairs s1AltCodes with
        // s1AltPictures.
        codeLists.add(s1AltCodes);
        codeLists.add(hairColors);    // 头发色
        codeLists.add(s2Codes);
        codeLists.add(skinColors);     // 肤色
        // Position 4 uses s3Codes in both code lists with s3Pictures in both picture lists, the
        // same pair either way.
        codeLists.add(s3Codes);
        codeLists.add(s4Codes);
        codeLists.add(s5Codes);
        codeLists.add(s14Codes);
        codeLists.add(s6Codes);
        codeLists.add(s7Codes);
        // Position 10 for sexualId 0 is s8Codes, read against s8AltPictures, which was added at
        // the same index above.
        codeLists.add(s8Codes);
        codeLists.add(s9Codes);
        codeLists.add(s10Codes);
        codeLists.add(s11Codes);
        codeLists.add(s13Codes);
        codeLists.add(s12Codes);
        codeLists.add(s15Codes);

        // 另一套图片列表与 ID 列表
        altPictureLists.add(s1Pictures);
        altPictureLists.add(hairColors);    // 头发色
        altPictureLists.add(s2Pictures);
        altPictureLists.add(skinColors);     // 肤色
        altPictureLists.add(s3Pictures);
        altPictureLists.add(s4Pictures);
        altPictureLists.add(s5Pictures);
        altPictureLists.add(s14Pictures);
        altPictureLists.add(s6Pictures);
        altPictureLists.add(s7Pictures);
        // Alt side of position 10: s8Pictures, paired with frameCodes in altCodeLists.
        altPictureLists.add(s8Pictures);
        altPictureLists.add(s9Pictures);
        altPictureLists.add(s10Pictures);
        altPictureLists.add(s11Pictures);
        altPictureLists.add(s13Pictures);
        altPictureLists.add(s12Pictures);
        altPictureLists.add(s15Pictures);
        // Alt hair IDs, read against s1Pictures. s1Codes has no 0 entry, so the row 1 hair default
        // is 10001 rather than 0.
        altCodeLists.add(s1Codes);
        altCodeLists.add(hairColors);    // 头发色
        altCodeLists.add(s2Codes);
        altCodeLists.add(skinColors);     // 肤色
        altCodeLists.add(s3Codes);
        altCodeLists.add(s4Codes);
        altCodeLists.add(s5Codes);
        altCodeLists.add(s14Codes);
        altCodeLists.add(s6Codes);
        altCodeLists.add(s7Codes);
        // frameCodes, not s8Codes, is the alt cloth list, and its pairing with s8Pictures holds
        // only while both arrays keep the same order.
        altCodeLists.add(frameCodes);
        altCodeLists.add(s9Codes);
        altCodeLists.add(s10Codes);
        // s11Codes is shared with codeLists, so both sets show the same background choices.
        altCodeLists.add(s11Codes);
        altCodeLists.add(s13Codes);
        altCodeLists.add(s12Codes);
        // Both code lists now hold 17 arrays. getCode accepts tab index 0 to 16, and ArrayList.get
        // throws IndexOutOfBoundsException for anything else.
        altCodeLists.add(s15Codes);
    }

    /**
     * Builds JSON for the default avatar of one row. Each part is a nested object with id, x and
     * y, where x and y are fixed at 0, and hair and face also get a color string. sexualId must be
     * 0 or 1, the two rows present; for any other value the row lookup throws, the catch prints
     * the trace and the method returns null, so callers must check for null. Worked case:
     * toJson(0) gives hair 1 with #282828, face 20010 with #fedcb7, eye 34, mouth 57 and
     * background 29.
     */
    public JSONObject toJson(int sexualId) {
        try {
            JSONObject root = new JSONObject();
            JSONObject obj = new JSONObject();
            // The sexual id written is the reverse of the argument: 0 gives 1, and any other value
            // gives 0. So toJson(1) pairs sexual id 0 with row 1 defaults such as hair 10001.
            obj.put("id", sexualId == 0 ? 1 : 0);
            root.put("sexual", obj);

            // Each part gets its own JSONObject, so every key below maps to a separate object with
            // its own id, x and y.
            obj = new JSONObject();
            // Hair id from column 0: 1 in row 0 and 10001 in row 1. These are the values found in
            // s1AltCodes and s1Codes, the hair lists that getCode(0, sexualId) returns for those
            // rows.
            obj.put("id", defaultSettings[sexualId][hairIndex]);
            // The colour comes from defaultSettingStrings because the hair colour column of
            // defaultSettings holds 0. Both rows give #282828, which is hairColorHexes[0].
            obj.put("color", defaultSettingStrings[sexualId][hairColorIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("hair", obj);

            obj = new JSONObject();
            // Face id 20010 in both rows, which is s2Codes[0]. Its colour is read at
            // faceColorIndex 3 of defaultSettingStrings: #fedcb7, which is skinColorHexes[5].
            obj.put("id", defaultSettings[sexualId][faceIndex]);
            obj.put("color", defaultSettingStrings[sexualId][faceColorIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("face", obj);

            obj = new JSONObject();
            // Keys are written in an order that does not follow the tab indexes, with mouth
            // (column 6) before eye (column 5); lookups by key name are unaffected.
            obj.put("id", defaultSettings[sexualId][mouthIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("mouth", obj);

            obj = new JSONObject();
            // Eye id 34 in both rows, which is s4Codes[33].
            obj.put("id", defaultSettings[sexualId][eyeIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("eye", obj);

            obj = new JSONObject();
            // Eyebrow id 1 in both rows, which is s3Codes[0]. Eyebrow, eye, mouth and the other
            // parts below carry no color key.
            obj.put("id", defaultSettings[sexualId][eyebrowIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("eyebrow", obj);

            obj = new JSONObject();
            // Hat column 11 holds 0 in both rows, which s9Codes pairs with R.drawable.show_no at
            // index 0.
            obj.put("id", defaultSettings[sexualId][hatIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("hat", obj);

            obj = new JSONObject();
            // Hobby column 12 holds 0 as well, which is s10Codes[0].
            obj.put("id", defaultSettings[sexualId][hobbyIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("hobby", obj);

            obj = new JSONObject();
            // Cloth column 10 holds 1 in both rows. For sexualId 0 it is s8Codes[49] with
            // R.drawable.pic_s8_1, and for 1 it is frameCodes[99] with R.drawable.pic_s8_g_1, so
            // one ID maps to two pictures depending on the side.
            obj.put("id", defaultSettings[sexualId][clothIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("cloth", obj);

            obj = new JSONObject();
            // Feature, glass, express and nose default to 0 in both rows, which is the first entry
            // of s6Codes, s7Codes, s13Codes and s14Codes respectively.
            obj.put("id", defaultSettings[sexualId][featureIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("feature", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][glassIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("glass", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][expressIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("express", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][noseIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("nose", obj);

            obj = new JSONObject();
            // Both rows hold 29, and s11Codes is the same array on both sides, so the background
            // default resolves to one picture for either row.
            obj.put("id", defaultSettings[sexualId][backgroundIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("background", obj);

            obj = new JSONObject();
            // A stored bubble value of 1 is written as 0; other values, including the default 0,
            // pass through unchanged. In s12Codes, 1 sits at index 1 with R.drawable.pic_s12_0, so
            // that choice and the 0 at index 0 give the same id here.
            obj.put("id", defaultSettings[sexualId][bubbleIndex] == 1 ? 0 : defaultSettings[sexualId][bubbleIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("bubble", obj);

            // The result has 15 keys: sexual plus 14 parts. Column 16 (bianshenIndex) is not
            // written, and colour columns 1 and 3 appear only through the color fields of hair and
            // face.
            return root;
        } catch (Exception ex) {
            // On failure the trace is printed and null is returned rather than a partly filled
            // object; nothing is rethrown.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * sexualId 0 (a gender) selects pictureLists; any other value selects altPictureLists.
     */
    public int getPictureCount(int sexualId) {
        // Both lists hold 17 arrays once the constructor ends, and no other code in this class
        // adds to them, so either branch returns 17.
        if (sexualId == 0) {
            return pictureLists.size();
        }
        return altPictureLists.size();
    }

    /**
     * Returns the picture array for the tab index, from pictureLists when sexualId is 0 and from
     * altPictureLists otherwise, so 1, 2 or -1 all take the alt side. The array returned is the
     * one the field holds, not a copy, so writing into it changes the table for every caller of
     * getInstance. index must be 0 to 16, or ArrayList.get throws IndexOutOfBoundsException. For
     * index 1 or 3 the result is hairColors or skinColors, whatever sexualId is.
     */
    public Integer[] getPicture(int index, int sexualId) {
        if (sexualId == 0) {
            return pictureLists.get(index);
        }
        return altPictureLists.get(index);
    }

    /**
     * Counterpart of getPicture for IDs; for the same s, getCode(i, s)[k] and getPicture(i, s)[k]
     * describe one choice. For example, getCode(10, 0)[49] is 1 and getPicture(10, 0)[49] is
     * R.drawable.pic_s8_1, while getCode(10, 1)[99] is 1 with R.drawable.pic_s8_g_1. To show a
     * stored ID, its index in the code array is the index to use in the picture array.
     */
    public Integer[] getCode(int index, int sexualId) {
        if (sexualId == 0) {
            return codeLists.get(index);
        }
        return altCodeLists.get(index);
    }

    /**
     * Returns the one shared AvatarConfig, building it on first use. Every caller gets the same
     * object, and since its arrays are public and mutable, a change made through one caller is
     * seen by all.
     */
    public static AvatarConfig getInstance() {
        // Reading the volatile field once into a local means that the path taken after creation
        // does a single volatile read and no locking.
        AvatarConfig result = instance;
        if (result == null) {
            synchronized(AvatarConfig.class) {
                // The field is read again under the lock because another thread may have created
                // the instance between the first check and taking the lock; without this read a
                // second constructor could run.
                result = instance;
                // The volatile write happens after the constructor returns, so a thread that later
                // sees a non-null instance without locking also sees every array and list the
                // constructor filled.
                if (result == null)
                    instance = result = new AvatarConfig();
            }
        }

        // result is non-null on both paths: either the first read found the instance, or the
        // locked block found or created it.
        return result;
    }
}
