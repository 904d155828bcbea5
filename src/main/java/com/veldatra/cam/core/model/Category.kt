/*
 * Lists the joke categories and chooses which of them the current language shows. Each category
 * pairs the integer stored in Joke.category with a string resource for its title. JokeRepository
 * matches value against the stored category column, and Profile persists value and maps it back by
 * searching getAvailableCategories.
 */
package com.veldatra.cam.core.model

import com.veldatra.cam.R

import com.veldatra.cam.core.Language

/**
 * value is the key saved in preferences and matched against the bundled data, so renumbering an
 * existing entry would separate saved positions and stored jokes from their category.
 */
enum class Category(val value: Int, val titleRes: Int) {
    /**
     * ALL uses -1, which is outside the stored id range, so it matches no joke directly;
     * JokeRepository checks for it and drops the category condition instead.
     */
    ALL(-1, R.string.Category_All),
    AUTO(0, R.string.Category_Auto),
    ARMY(1, R.string.Category_Army),
    BLONDE(2, R.string.Category_Blonde),
    VLADIMIR(3, R.string.Category_Vladimir),
    DOCTORS(4, R.string.Category_Dortors),
    GIRLFRIENDS(5, R.string.Category_Girlfriends),
    JEW(6, R.string.Category_Jew),
    ANIMALS(7, R.string.Category_Animals),
    COMPUTERMEN(8, R.string.Category_Computerman),
    RESERVATION(9, R.string.Category_Reservation),
    HUSBANDANDWIVES(10, R.string.Category_HusbandAndWives),
    NATIONALS(11, R.string.Category_Nationals),
    OBSCENITY(12, R.string.Category_Obscenity),
    FATHERANDCHILDS(13, R.string.Category_FatherAndChilds),
    GIRLSANDMEN(14, R.string.Category_GirlsAndMen),
    POLITIC(15, R.string.Category_Politic),
    DRUNKERS(16, R.string.Category_Drunkers),
    OTHER(17, R.string.Category_Other),
    SECRETARY(18, R.string.Category_Secretary),
    SPORT(19, R.string.Category_Sport),
    STUDENTS(20, R.string.Category_Students),
    BLACKHUMOR(21, R.string.Category_BlackHumor),
    EROTIC(22, R.string.Category_Erotic),

    /**
     * Ids 23 onward form the block offered for every language other than Russian.
     */
    ANIMAL(23, R.string.Category_Animal),
    BADPUNS(24, R.string.Category_Bad_Puns),
    BARJOKES(25, R.string.Category_Bad_Jokes),
    CATJOKES(26, R.string.Category_Cat_Jokes),
    CHRISTMASJOKES(27, R.string.Category_Christmas),
    COFFEEJOKES(28, R.string.Category_Coffee),
    COMPUTERJOKES(29, R.string.Category_Computer),
    CORNYJOKES(30, R.string.Category_Corny),
    CUSTOMERSERVICE(31, R.string.Category_Customer_Service),
    DADJOKES(32, R.string.Category_Dad),
    DAILYLIFE(33, R.string.Category_Daily_Life),
    DIETJOKES(34, R.string.Category_Diet),
    DOCTORJOKES(35, R.string.Category_Doctor_Jokes),
    DOGJOKES(36, R.string.Category_Dog),
    DOGPUNS(37, R.string.Category_Dog_Puns),
    DUMBANDFUNNYJOKES(38, R.string.Category_Dumb_Funny),
    FAMILYJOKES(39, R.string.Category_Family),
    FOODJOKES(40, R.string.Category_Food),
    FUNNYHEADLINES(41, R.string.Category_Funny_Headline),
    FUNNYQUTES(42, R.string.Category_Funny_Quote),
    FUNNYSTORIES(43, R.string.Category_Funny_Stories),
    HALLOWEENJOKES(44, R.string.Category_Halloween),

    HOLIDAYJOKES(45, R.string.Category_Holiday),
    KIDSJOKES(46, R.string.Category_Kids),
    KNOCKKNOCK(47, R.string.Category_Knock_Knock),
    LOVEJOKES(48, R.string.Category_Love),
    MARRIAGEJOKES(49, R.string.Category_Marriage),
    MILITARYJOKES(50, R.string.Category_Military),
    MOMJOKES(51, R.string.Category_Mom),
    MONEYJOKES(52, R.string.Category_Money),
    OFFICEJOKES(53, R.string.Category_Office),
    OLDAGEJOKES(54, R.string.Category_Old_Age),
    ONELINERS(55, R.string.Category_One_Liners),
    POLITICALJOKES(56, R.string.Category_Political),
    PUNS(57, R.string.Category_Puns),
    RELIGIOUSJOKES(58, R.string.Category_Religious),
    RIDDLES(59, R.string.Category_Riddles),
    SANTAJOKES(60, R.string.Category_Santa),
    SCHOOLJOKES(61, R.string.Category_School),
    SKELETONPUNS(62, R.string.Category_Skeleton_Puns),
    SPORTSJOKES(63, R.string.Category_Sports),
    THANKSGIVINGJOKES(64, R.string.Category_Thanks_Giving),
    VALENTINEDAYJOKES(65, R.string.Category_Valentine_Day),
    WEIGHTLOSS(66, R.string.Category_Weight_Loss);
    /**
     * The list is rebuilt on every call from Language.getCode(), so a language change takes effect
     * on the next call, and each caller gets a new array.
     */
    companion object {
        // Russian uses a subset of the first block (ids up to 22); other languages use ALL plus ids from 23 on
        fun getAvailableCategories() : Array<Category> {
            // With "ru", 17 of the 23 ids from 0 to 22 are removed, leaving 7 entries: ALL,
            // DOCTORS, ANIMALS, COMPUTERMEN, NATIONALS, FATHERANDCHILDS and SPORT, in declaration
            // order.
            if(Language.getCode() == "ru") {
                return Category.values().filter{(it != EROTIC) &&
                        (it != RESERVATION) &&
                        (it != AUTO) &&
                        (it != HUSBANDANDWIVES) &&
                        (it != OBSCENITY) &&
                        (it != POLITIC) &&
                        (it != GIRLSANDMEN) &&
                        (it != DRUNKERS) &&
                        (it != SECRETARY) &&
                        (it != BLACKHUMOR) &&
                        (it != ARMY) &&
                        (it != BLONDE) &&
                        (it != VLADIMIR) &&
                        (it != GIRLFRIENDS) &&
                        (it != JEW) &&
                        (it != OTHER) &&
                        (it != STUDENTS) &&
                        (it.value <= 22)}.toTypedArray()

            } else {
                // Every other code keeps ALL plus the 44 ids from 23 to 66 minus the five excluded
                // here, which gives 40 entries; filter keeps declaration order, so ALL comes
                // first.
                return Category.values().filter{(it.value == -1 ||
                                                it.value >= 23) &&
                                               it != DUMBANDFUNNYJOKES &&
                                               it != BADPUNS &&
                                               it != BARJOKES &&
                                               it != RELIGIOUSJOKES &&
                                               it != LOVEJOKES
                        }.toTypedArray()
            }
        }
    }
}
