/*
 * Gathers integer identifiers into nested holder classes grouped by kind. There are no methods, so
 * the only code that runs is static field initialization, done for each nested class when it is
 * first used. Outside StyleableIds, members come in two sorts: mutable static int fields whose
 * names end in the very value they hold, and static final aliases that copy a named field out of
 * the R class. Most nested classes also extend an R nested class, so callers can reach every
 * inherited R field through the holder's name as well as through the aliases declared here. All
 * state is static and shared by the whole process, and no call order is required.
 */
package com.callara.location;

/**
 * The suppression is placed on the outer class, so it also covers every nested class and field
 * below; warnings about unused or oddly named members will not surface for any of them.
 */
@SuppressWarnings("ALL")
public final class ResourceIds {

    /**
     * Declares no superclass, so unlike most holders here it inherits no R fields; only the fields
     * written in its body can be read through it.
     */
    public final static class AttrIds {

        /**
         * Every field of this pattern is a plain static int, not final, so any code can reassign
         * it and later readers see the new number. Because it is not a constant expression, it
         * cannot be used as a switch case label or an annotation value. Writes made on one thread
         * are not guaranteed visible to another without synchronization.
         */
        public static int id2130771998 = 2130771998;

        /**
         * The value is an ordinary int literal with no link to any R field, so a change in R
         * leaves this number as it is.
         */
        public static int id2130771999 = 2130771999;

        public static int id2130772000 = 2130772000;

        public static int id2130772001 = 2130772001;

        /**
         * Values here are not contiguous: the run stops at 2130772001 and resumes at 2130772036.
         * Code must never step from one field's value to another by adding an offset; each number
         * has to be read from its own field.
         */
        public static int id2130772036 = 2130772036;

        /**
         * Last member of AttrIds; there are six numeric fields in all, and none is final.
         */
        public static int id2130772044 = 2130772044;

    }

    /**
     * Extending R.layout makes every static field of R.layout readable as LayoutIds.name, because
     * Java lets a subclass name qualify an inherited static field. A read through that inherited
     * path initializes only R.layout, not this class. The camelCase aliases below add a second
     * name for selected layout fields.
     */
    public static class LayoutIds extends R.layout {
        /**
         * Each alias is static final and is set once from the matching R.layout field, so it
         * always equals that field and cannot be reassigned. The right-hand side must spell the R
         * field exactly as R declares it; renaming the alias on the left only affects callers
         * here.
         */
        public static final int activityEnterPhone = R.layout.activity_enter_phone;
        public static final int activityFindLocation = R.layout.activity_find_location;
        public static final int activityGuideAddPlace = R.layout.activity_guide_add_place;
        /**
         * The right-hand name keeps the spelling R uses for this layout. Correcting it on only one
         * side would stop the class from compiling, because the field would no longer be found.
         */
        public static final int activityIntrduction2 = R.layout.activity_intrduction2;
        public static final int activityIntrduction3 = R.layout.activity_intrduction3;
        /**
         * The aliases from here down read dialog layouts. They are ordered by name, not by value,
         * and that order carries no meaning for lookups.
         */
        public static final int dialogCreateCircle = R.layout.dialog_create_circle;
        public static final int dialogDeleteMember = R.layout.dialog_delete_member;
        public static final int dialogEditPlace = R.layout.dialog_edit_place;
        public static final int dialogEnterInvite = R.layout.dialog_enter_invite;
        public static final int dialogInviteCode = R.layout.dialog_invite_code;
        /**
         * Last of the eleven aliases in this class. Any further layout can still be read through
         * the inherited R.layout name without adding an alias.
         */
        public static final int dialogLoading = R.layout.dialog_loading;

        /**
         * The eleven numeric fields of LayoutIds hold exactly the eleven numbers in
         * StyleableIds.ids, in the same order. The array repeats the literals rather than reading
         * these fields, so reassigning a field here does not change the array.
         */
        public static int id2130968998 = 2130968998;

        public static int id2130969168 = 2130969168;

        public static int id2130969202 = 2130969202;

        public static int id2130969239 = 2130969239;

        /**
         * The sequence jumps from 2130969239 to 2130969580 here, so neighbouring fields are not a
         * counted range.
         */
        public static int id2130969580 = 2130969580;

        public static int id2130969593 = 2130969593;

        /**
         * 2130969593 to 2130969596 form the only run of consecutive values in this class.
         */
        public static int id2130969594 = 2130969594;

        public static int id2130969595 = 2130969595;

        public static int id2130969596 = 2130969596;

        public static int id2130969702 = 2130969702;

        /**
         * Last numeric field of LayoutIds; it matches the final element of StyleableIds.ids.
         */
        public static int id2130969847 = 2130969847;

    }

    /**
     * Extends R.color, so all R.color fields are also readable as ColorIds.name. The class itself
     * declares only mutable numeric fields and no aliases.
     */
    public static class ColorIds extends R.color {

        /**
         * The first three values are consecutive, and then the list jumps. Like every group here,
         * the fields appear in ascending numeric order, which keeps a missing or repeated value
         * easy to spot.
         */
        public static int id2131099648 = 2131099648;

        public static int id2131099649 = 2131099649;

        public static int id2131099650 = 2131099650;

        /**
         * The sequence breaks after 2131099650 and resumes at 2131099714, then jumps again to
         * 2131099733.
         */
        public static int id2131099714 = 2131099714;

        public static int id2131099733 = 2131099733;

        public static int id2131099734 = 2131099734;

        /**
         * Nine consecutive values begin here and run through 2131099815.
         */
        public static int id2131099807 = 2131099807;

        public static int id2131099808 = 2131099808;

        public static int id2131099809 = 2131099809;

        public static int id2131099810 = 2131099810;

        public static int id2131099811 = 2131099811;

        public static int id2131099812 = 2131099812;

        public static int id2131099813 = 2131099813;

        public static int id2131099814 = 2131099814;

        public static int id2131099815 = 2131099815;

        /**
         * A lone value between two runs. It shares no range with its neighbours, so it is listed
         * on its own.
         */
        public static int id2131100268 = 2131100268;

        /**
         * Three consecutive values, then two more from 2131100615, then the final pair from
         * 2131100634.
         */
        public static int id2131100600 = 2131100600;

        public static int id2131100601 = 2131100601;

        public static int id2131100602 = 2131100602;

        public static int id2131100615 = 2131100615;

        public static int id2131100616 = 2131100616;

        public static int id2131100634 = 2131100634;

        /**
         * Last of the twenty-three numeric fields in ColorIds.
         */
        public static int id2131100635 = 2131100635;

    }

    /**
     * Extends R.drawable, as do StringIds and the lowercase drawable class below, so all three
     * resolve an inherited name to the same R.drawable field. This is the largest holder, and it
     * has only numeric fields.
     */
    public static class DrawableIds extends R.drawable {

        /**
         * Starts a consecutive run that reaches 2131231046. Each field is independent, so removing
         * one leaves the others unchanged.
         */
        public static int id2131230986 = 2131230986;

        public static int id2131230987 = 2131230987;

        public static int id2131230988 = 2131230988;

        public static int id2131230989 = 2131230989;

        public static int id2131230990 = 2131230990;

        public static int id2131230991 = 2131230991;

        public static int id2131230992 = 2131230992;

        public static int id2131230993 = 2131230993;

        public static int id2131230994 = 2131230994;

        public static int id2131230995 = 2131230995;

        public static int id2131230996 = 2131230996;

        /**
         * The run resumes at 2131231055 after a gap of eight values and continues through
         * 2131231060.
         */
        public static int id2131230997 = 2131230997;

        public static int id2131230998 = 2131230998;

        public static int id2131230999 = 2131230999;

        public static int id2131231000 = 2131231000;

        public static int id2131231001 = 2131231001;

        public static int id2131231002 = 2131231002;

        public static int id2131231003 = 2131231003;

        public static int id2131231004 = 2131231004;

        public static int id2131231005 = 2131231005;

        public static int id2131231006 = 2131231006;

        public static int id2131231007 = 2131231007;

        public static int id2131231008 = 2131231008;

        public static int id2131231009 = 2131231009;

        public static int id2131231010 = 2131231010;

        public static int id2131231011 = 2131231011;

        public static int id2131231012 = 2131231012;

        public static int id2131231013 = 2131231013;

        public static int id2131231014 = 2131231014;

        public static int id2131231015 = 2131231015;

        public static int id2131231016 = 2131231016;

        public static int id2131231017 = 2131231017;

        public static int id2131231018 = 2131231018;

        public static int id2131231019 = 2131231019;

        public static int id2131231020 = 2131231020;

        public static int id2131231021 = 2131231021;

        public static int id2131231022 = 2131231022;

        public static int id2131231023 = 2131231023;

        public static int id2131231024 = 2131231024;

        public static int id2131231025 = 2131231025;

        public static int id2131231026 = 2131231026;

        public static int id2131231027 = 2131231027;

        public static int id2131231028 = 2131231028;

        public static int id2131231029 = 2131231029;

        public static int id2131231030 = 2131231030;

        public static int id2131231031 = 2131231031;

        public static int id2131231032 = 2131231032;

        public static int id2131231033 = 2131231033;

        public static int id2131231034 = 2131231034;

        public static int id2131231035 = 2131231035;

        public static int id2131231036 = 2131231036;

        public static int id2131231037 = 2131231037;

        public static int id2131231038 = 2131231038;

        public static int id2131231039 = 2131231039;

        public static int id2131231040 = 2131231040;

        public static int id2131231041 = 2131231041;

        public static int id2131231042 = 2131231042;

        public static int id2131231043 = 2131231043;

        public static int id2131231044 = 2131231044;

        public static int id2131231045 = 2131231045;

        public static int id2131231046 = 2131231046;

        public static int id2131231055 = 2131231055;

        public static int id2131231056 = 2131231056;

        public static int id2131231057 = 2131231057;

        public static int id2131231058 = 2131231058;

        public static int id2131231059 = 2131231059;

        public static int id2131231060 = 2131231060;

        /**
         * Four consecutive values from 2131231103 follow a jump.
         */
        public static int id2131231103 = 2131231103;

        public static int id2131231104 = 2131231104;

        public static int id2131231105 = 2131231105;

        public static int id2131231106 = 2131231106;

        /**
         * Begins the longest unbroken run in the class, from 2131231112 up to 2131231367, one
         * field per value.
         */
        public static int id2131231112 = 2131231112;

        public static int id2131231113 = 2131231113;

        public static int id2131231114 = 2131231114;

        public static int id2131231115 = 2131231115;

        public static int id2131231116 = 2131231116;

        public static int id2131231117 = 2131231117;

        public static int id2131231118 = 2131231118;

        public static int id2131231119 = 2131231119;

        public static int id2131231120 = 2131231120;

        public static int id2131231121 = 2131231121;

        public static int id2131231122 = 2131231122;

        public static int id2131231123 = 2131231123;

        public static int id2131231124 = 2131231124;

        public static int id2131231125 = 2131231125;

        public static int id2131231126 = 2131231126;

        public static int id2131231127 = 2131231127;

        public static int id2131231128 = 2131231128;

        public static int id2131231129 = 2131231129;

        public static int id2131231130 = 2131231130;

        public static int id2131231131 = 2131231131;

        public static int id2131231132 = 2131231132;

        public static int id2131231133 = 2131231133;

        public static int id2131231134 = 2131231134;

        /**
         * Still within the unbroken run; the value in each field's name keeps rising by one per
         * field.
         */
        public static int id2131231135 = 2131231135;

        public static int id2131231136 = 2131231136;

        public static int id2131231137 = 2131231137;

        public static int id2131231138 = 2131231138;

        public static int id2131231139 = 2131231139;

        public static int id2131231140 = 2131231140;

        public static int id2131231141 = 2131231141;

        public static int id2131231142 = 2131231142;

        public static int id2131231143 = 2131231143;

        public static int id2131231144 = 2131231144;

        public static int id2131231145 = 2131231145;

        public static int id2131231146 = 2131231146;

        public static int id2131231147 = 2131231147;

        public static int id2131231148 = 2131231148;

        public static int id2131231149 = 2131231149;

        public static int id2131231150 = 2131231150;

        public static int id2131231151 = 2131231151;

        public static int id2131231152 = 2131231152;

        public static int id2131231153 = 2131231153;

        public static int id2131231154 = 2131231154;

        public static int id2131231155 = 2131231155;

        public static int id2131231156 = 2131231156;

        public static int id2131231157 = 2131231157;

        public static int id2131231158 = 2131231158;

        public static int id2131231159 = 2131231159;

        public static int id2131231160 = 2131231160;

        public static int id2131231161 = 2131231161;

        public static int id2131231162 = 2131231162;

        public static int id2131231163 = 2131231163;

        public static int id2131231164 = 2131231164;

        public static int id2131231165 = 2131231165;

        public static int id2131231166 = 2131231166;

        public static int id2131231167 = 2131231167;

        public static int id2131231168 = 2131231168;

        public static int id2131231169 = 2131231169;

        public static int id2131231170 = 2131231170;

        public static int id2131231171 = 2131231171;

        public static int id2131231172 = 2131231172;

        public static int id2131231173 = 2131231173;

        public static int id2131231174 = 2131231174;

        public static int id2131231175 = 2131231175;

        public static int id2131231176 = 2131231176;

        public static int id2131231177 = 2131231177;

        public static int id2131231178 = 2131231178;

        public static int id2131231179 = 2131231179;

        public static int id2131231180 = 2131231180;

        public static int id2131231181 = 2131231181;

        public static int id2131231182 = 2131231182;

        public static int id2131231183 = 2131231183;

        public static int id2131231184 = 2131231184;

        /**
         * Middle of the long run. Inserting a field here would only keep the list's order if its
         * value fits between its neighbours.
         */
        public static int id2131231185 = 2131231185;

        public static int id2131231186 = 2131231186;

        public static int id2131231187 = 2131231187;

        public static int id2131231188 = 2131231188;

        public static int id2131231189 = 2131231189;

        public static int id2131231190 = 2131231190;

        public static int id2131231191 = 2131231191;

        public static int id2131231192 = 2131231192;

        public static int id2131231193 = 2131231193;

        public static int id2131231194 = 2131231194;

        public static int id2131231195 = 2131231195;

        public static int id2131231196 = 2131231196;

        public static int id2131231197 = 2131231197;

        public static int id2131231198 = 2131231198;

        public static int id2131231199 = 2131231199;

        public static int id2131231200 = 2131231200;

        public static int id2131231201 = 2131231201;

        public static int id2131231202 = 2131231202;

        public static int id2131231203 = 2131231203;

        public static int id2131231204 = 2131231204;

        public static int id2131231205 = 2131231205;

        public static int id2131231206 = 2131231206;

        public static int id2131231207 = 2131231207;

        public static int id2131231208 = 2131231208;

        public static int id2131231209 = 2131231209;

        public static int id2131231210 = 2131231210;

        public static int id2131231211 = 2131231211;

        public static int id2131231212 = 2131231212;

        public static int id2131231213 = 2131231213;

        public static int id2131231214 = 2131231214;

        public static int id2131231215 = 2131231215;

        public static int id2131231216 = 2131231216;

        public static int id2131231217 = 2131231217;

        public static int id2131231218 = 2131231218;

        public static int id2131231219 = 2131231219;

        public static int id2131231220 = 2131231220;

        public static int id2131231221 = 2131231221;

        public static int id2131231222 = 2131231222;

        public static int id2131231223 = 2131231223;

        public static int id2131231224 = 2131231224;

        public static int id2131231225 = 2131231225;

        public static int id2131231226 = 2131231226;

        public static int id2131231227 = 2131231227;

        public static int id2131231228 = 2131231228;

        public static int id2131231229 = 2131231229;

        public static int id2131231230 = 2131231230;

        public static int id2131231231 = 2131231231;

        public static int id2131231232 = 2131231232;

        public static int id2131231233 = 2131231233;

        public static int id2131231234 = 2131231234;

        /**
         * The long run continues. Every field is still a separate mutable static int, with no
         * array or map joining them.
         */
        public static int id2131231235 = 2131231235;

        public static int id2131231236 = 2131231236;

        public static int id2131231237 = 2131231237;

        public static int id2131231238 = 2131231238;

        public static int id2131231239 = 2131231239;

        public static int id2131231240 = 2131231240;

        public static int id2131231241 = 2131231241;

        public static int id2131231242 = 2131231242;

        public static int id2131231243 = 2131231243;

        public static int id2131231244 = 2131231244;

        public static int id2131231245 = 2131231245;

        public static int id2131231246 = 2131231246;

        public static int id2131231247 = 2131231247;

        public static int id2131231248 = 2131231248;

        public static int id2131231249 = 2131231249;

        public static int id2131231250 = 2131231250;

        public static int id2131231251 = 2131231251;

        public static int id2131231252 = 2131231252;

        public static int id2131231253 = 2131231253;

        public static int id2131231254 = 2131231254;

        public static int id2131231255 = 2131231255;

        public static int id2131231256 = 2131231256;

        public static int id2131231257 = 2131231257;

        public static int id2131231258 = 2131231258;

        public static int id2131231259 = 2131231259;

        public static int id2131231260 = 2131231260;

        public static int id2131231261 = 2131231261;

        public static int id2131231262 = 2131231262;

        public static int id2131231263 = 2131231263;

        public static int id2131231264 = 2131231264;

        public static int id2131231265 = 2131231265;

        public static int id2131231266 = 2131231266;

        public static int id2131231267 = 2131231267;

        public static int id2131231268 = 2131231268;

        public static int id2131231269 = 2131231269;

        public static int id2131231270 = 2131231270;

        public static int id2131231271 = 2131231271;

        public static int id2131231272 = 2131231272;

        public static int id2131231273 = 2131231273;

        public static int id2131231274 = 2131231274;

        public static int id2131231275 = 2131231275;

        public static int id2131231276 = 2131231276;

        public static int id2131231277 = 2131231277;

        public static int id2131231278 = 2131231278;

        public static int id2131231279 = 2131231279;

        public static int id2131231280 = 2131231280;

        public static int id2131231281 = 2131231281;

        public static int id2131231282 = 2131231282;

        public static int id2131231283 = 2131231283;

        public static int id2131231284 = 2131231284;

        /**
         * Within the long run, which still has about eighty values to go.
         */
        public static int id2131231285 = 2131231285;

        public static int id2131231286 = 2131231286;

        public static int id2131231287 = 2131231287;

        public static int id2131231288 = 2131231288;

        public static int id2131231289 = 2131231289;

        public static int id2131231290 = 2131231290;

        public static int id2131231291 = 2131231291;

        public static int id2131231292 = 2131231292;

        public static int id2131231293 = 2131231293;

        public static int id2131231294 = 2131231294;

        public static int id2131231295 = 2131231295;

        public static int id2131231296 = 2131231296;

        public static int id2131231297 = 2131231297;

        public static int id2131231298 = 2131231298;

        public static int id2131231299 = 2131231299;

        public static int id2131231300 = 2131231300;

        public static int id2131231301 = 2131231301;

        public static int id2131231302 = 2131231302;

        public static int id2131231303 = 2131231303;

        public static int id2131231304 = 2131231304;

        public static int id2131231305 = 2131231305;

        public static int id2131231306 = 2131231306;

        public static int id2131231307 = 2131231307;

        public static int id2131231308 = 2131231308;

        public static int id2131231309 = 2131231309;

        public static int id2131231310 = 2131231310;

        public static int id2131231311 = 2131231311;

        public static int id2131231312 = 2131231312;

        public static int id2131231313 = 2131231313;

        public static int id2131231314 = 2131231314;

        public static int id2131231315 = 2131231315;

        public static int id2131231316 = 2131231316;

        public static int id2131231317 = 2131231317;

        public static int id2131231318 = 2131231318;

        public static int id2131231319 = 2131231319;

        public static int id2131231320 = 2131231320;

        public static int id2131231321 = 2131231321;

        public static int id2131231322 = 2131231322;

        public static int id2131231323 = 2131231323;

        public static int id2131231324 = 2131231324;

        public static int id2131231325 = 2131231325;

        public static int id2131231326 = 2131231326;

        public static int id2131231327 = 2131231327;

        public static int id2131231328 = 2131231328;

        public static int id2131231329 = 2131231329;

        public static int id2131231330 = 2131231330;

        public static int id2131231331 = 2131231331;

        public static int id2131231332 = 2131231332;

        public static int id2131231333 = 2131231333;

        public static int id2131231334 = 2131231334;

        /**
         * The long run nears its end at 2131231367.
         */
        public static int id2131231335 = 2131231335;

        public static int id2131231336 = 2131231336;

        public static int id2131231337 = 2131231337;

        public static int id2131231338 = 2131231338;

        public static int id2131231339 = 2131231339;

        public static int id2131231340 = 2131231340;

        public static int id2131231341 = 2131231341;

        public static int id2131231342 = 2131231342;

        public static int id2131231343 = 2131231343;

        public static int id2131231344 = 2131231344;

        public static int id2131231345 = 2131231345;

        public static int id2131231346 = 2131231346;

        public static int id2131231347 = 2131231347;

        public static int id2131231348 = 2131231348;

        public static int id2131231349 = 2131231349;

        public static int id2131231350 = 2131231350;

        public static int id2131231351 = 2131231351;

        public static int id2131231352 = 2131231352;

        public static int id2131231353 = 2131231353;

        public static int id2131231354 = 2131231354;

        public static int id2131231355 = 2131231355;

        public static int id2131231356 = 2131231356;

        public static int id2131231357 = 2131231357;

        public static int id2131231358 = 2131231358;

        public static int id2131231359 = 2131231359;

        public static int id2131231360 = 2131231360;

        public static int id2131231361 = 2131231361;

        public static int id2131231362 = 2131231362;

        public static int id2131231363 = 2131231363;

        public static int id2131231364 = 2131231364;

        public static int id2131231365 = 2131231365;

        public static int id2131231366 = 2131231366;

        public static int id2131231367 = 2131231367;

        /**
         * The run ends above; three consecutive values follow from 2131231373.
         */
        public static int id2131231373 = 2131231373;

        public static int id2131231374 = 2131231374;

        public static int id2131231375 = 2131231375;

        /**
         * From here the values are scattered: 2131231385, a triple from 2131231387, then
         * 2131231397, 2131231400 and a pair from 2131231402.
         */
        public static int id2131231385 = 2131231385;

        public static int id2131231387 = 2131231387;

        public static int id2131231388 = 2131231388;

        public static int id2131231389 = 2131231389;

        public static int id2131231397 = 2131231397;

        public static int id2131231400 = 2131231400;

        public static int id2131231402 = 2131231402;

        public static int id2131231403 = 2131231403;

        /**
         * Eight consecutive values start here after a wide jump and end at 2131231647.
         */
        public static int id2131231640 = 2131231640;

        public static int id2131231641 = 2131231641;

        public static int id2131231642 = 2131231642;

        public static int id2131231643 = 2131231643;

        public static int id2131231644 = 2131231644;

        public static int id2131231645 = 2131231645;

        public static int id2131231646 = 2131231646;

        public static int id2131231647 = 2131231647;

        /**
         * Eleven consecutive values run from 2131231710 to 2131231720.
         */
        public static int id2131231710 = 2131231710;

        public static int id2131231711 = 2131231711;

        public static int id2131231712 = 2131231712;

        public static int id2131231713 = 2131231713;

        public static int id2131231714 = 2131231714;

        public static int id2131231715 = 2131231715;

        public static int id2131231716 = 2131231716;

        public static int id2131231717 = 2131231717;

        public static int id2131231718 = 2131231718;

        public static int id2131231719 = 2131231719;

        public static int id2131231720 = 2131231720;

        /**
         * The final three values of DrawableIds are consecutive, ending at 2131231823.
         */
        public static int id2131231821 = 2131231821;

        public static int id2131231822 = 2131231822;

        public static int id2131231823 = 2131231823;

    }

    /**
     * Extends R.id, as does the lowercase id class below, so an inherited name reads the same R.id
     * field through either one. The body adds only numeric fields.
     */
    public static class ViewIds extends R.id {

        /**
         * The first few values are scattered singles and pairs before the long runs begin.
         */
        public static int id2131361801 = 2131361801;

        public static int id2131361876 = 2131361876;

        public static int id2131361877 = 2131361877;

        public static int id2131361976 = 2131361976;

        public static int id2131361977 = 2131361977;

        public static int id2131361989 = 2131361989;

        public static int id2131361990 = 2131361990;

        public static int id2131361992 = 2131361992;

        public static int id2131362005 = 2131362005;

        public static int id2131362008 = 2131362008;

        /**
         * Begins a consecutive run from 2131362021 to 2131362057.
         */
        public static int id2131362021 = 2131362021;

        public static int id2131362022 = 2131362022;

        public static int id2131362023 = 2131362023;

        public static int id2131362024 = 2131362024;

        public static int id2131362025 = 2131362025;

        public static int id2131362026 = 2131362026;

        public static int id2131362027 = 2131362027;

        public static int id2131362028 = 2131362028;

        public static int id2131362029 = 2131362029;

        public static int id2131362030 = 2131362030;

        public static int id2131362031 = 2131362031;

        public static int id2131362032 = 2131362032;

        public static int id2131362033 = 2131362033;

        public static int id2131362034 = 2131362034;

        public static int id2131362035 = 2131362035;

        public static int id2131362036 = 2131362036;

        public static int id2131362037 = 2131362037;

        public static int id2131362038 = 2131362038;

        public static int id2131362039 = 2131362039;

        public static int id2131362040 = 2131362040;

        public static int id2131362041 = 2131362041;

        public static int id2131362042 = 2131362042;

        public static int id2131362043 = 2131362043;

        public static int id2131362044 = 2131362044;

        public static int id2131362045 = 2131362045;

        public static int id2131362046 = 2131362046;

        public static int id2131362047 = 2131362047;

        public static int id2131362048 = 2131362048;

        public static int id2131362049 = 2131362049;

        public static int id2131362050 = 2131362050;

        public static int id2131362051 = 2131362051;

        public static int id2131362052 = 2131362052;

        public static int id2131362053 = 2131362053;

        public static int id2131362054 = 2131362054;

        public static int id2131362055 = 2131362055;

        public static int id2131362056 = 2131362056;

        public static int id2131362057 = 2131362057;

        /**
         * A pair from 2131362063, then five consecutive values from 2131362079 and two singles.
         */
        public static int id2131362063 = 2131362063;

        public static int id2131362064 = 2131362064;

        public static int id2131362079 = 2131362079;

        public static int id2131362080 = 2131362080;

        public static int id2131362081 = 2131362081;

        public static int id2131362082 = 2131362082;

        public static int id2131362083 = 2131362083;

        public static int id2131362086 = 2131362086;

        public static int id2131362088 = 2131362088;

        /**
         * Singles and a triple from 2131362150 precede the next run.
         */
        public static int id2131362137 = 2131362137;

        public static int id2131362150 = 2131362150;

        public static int id2131362151 = 2131362151;

        public static int id2131362152 = 2131362152;

        /**
         * Fifteen consecutive values from 2131362214 to 2131362228.
         */
        public static int id2131362214 = 2131362214;

        public static int id2131362215 = 2131362215;

        public static int id2131362216 = 2131362216;

        public static int id2131362217 = 2131362217;

        public static int id2131362218 = 2131362218;

        public static int id2131362219 = 2131362219;

        public static int id2131362220 = 2131362220;

        public static int id2131362221 = 2131362221;

        public static int id2131362222 = 2131362222;

        public static int id2131362223 = 2131362223;

        public static int id2131362224 = 2131362224;

        public static int id2131362225 = 2131362225;

        public static int id2131362226 = 2131362226;

        public static int id2131362227 = 2131362227;

        public static int id2131362228 = 2131362228;

        public static int id2131362241 = 2131362241;

        /**
         * A run from 2131362246 through 2131362269 follows the single 2131362241.
         */
        public static int id2131362246 = 2131362246;

        public static int id2131362247 = 2131362247;

        public static int id2131362248 = 2131362248;

        public static int id2131362249 = 2131362249;

        public static int id2131362250 = 2131362250;

        public static int id2131362251 = 2131362251;

        public static int id2131362252 = 2131362252;

        public static int id2131362253 = 2131362253;

        public static int id2131362254 = 2131362254;

        public static int id2131362255 = 2131362255;

        public static int id2131362256 = 2131362256;

        public static int id2131362257 = 2131362257;

        public static int id2131362258 = 2131362258;

        public static int id2131362259 = 2131362259;

        public static int id2131362260 = 2131362260;

        public static int id2131362261 = 2131362261;

        public static int id2131362262 = 2131362262;

        public static int id2131362263 = 2131362263;

        public static int id2131362264 = 2131362264;

        public static int id2131362265 = 2131362265;

        public static int id2131362266 = 2131362266;

        public static int id2131362267 = 2131362267;

        public static int id2131362268 = 2131362268;

        public static int id2131362269 = 2131362269;

        /**
         * Only 2131362270 and 2131362272 are skipped here before the run continues to 2131362281.
         */
        public static int id2131362271 = 2131362271;

        public static int id2131362273 = 2131362273;

        public static int id2131362274 = 2131362274;

        public static int id2131362275 = 2131362275;

        public static int id2131362276 = 2131362276;

        public static int id2131362277 = 2131362277;

        public static int id2131362278 = 2131362278;

        public static int id2131362279 = 2131362279;

        public static int id2131362280 = 2131362280;

        public static int id2131362281 = 2131362281;

        /**
         * Scattered values follow, and the list jumps from 2131362321 to 2131362572.
         */
        public static int id2131362285 = 2131362285;

        public static int id2131362295 = 2131362295;

        public static int id2131362310 = 2131362310;

        public static int id2131362311 = 2131362311;

        public static int id2131362315 = 2131362315;

        public static int id2131362316 = 2131362316;

        public static int id2131362317 = 2131362317;

        public static int id2131362319 = 2131362319;

        public static int id2131362320 = 2131362320;

        public static int id2131362321 = 2131362321;

        /**
         * The values from here to 2131362123 territory sit far above the previous group, with many
         * small gaps between them.
         */
        public static int id2131362572 = 2131362572;

        public static int id2131362573 = 2131362573;

        public static int id2131362580 = 2131362580;

        public static int id2131362581 = 2131362581;

        public static int id2131362582 = 2131362582;

        public static int id2131362602 = 2131362602;

        public static int id2131362627 = 2131362627;

        public static int id2131362641 = 2131362641;

        public static int id2131362645 = 2131362645;

        public static int id2131362652 = 2131362652;

        public static int id2131362653 = 2131362653;

        public static int id2131362674 = 2131362674;

        public static int id2131362677 = 2131362677;

        public static int id2131362678 = 2131362678;

        public static int id2131362679 = 2131362679;

        /**
         * Eight consecutive values from 2131362696 to 2131362703.
         */
        public static int id2131362696 = 2131362696;

        public static int id2131362697 = 2131362697;

        public static int id2131362698 = 2131362698;

        public static int id2131362699 = 2131362699;

        public static int id2131362700 = 2131362700;

        public static int id2131362701 = 2131362701;

        public static int id2131362702 = 2131362702;

        public static int id2131362703 = 2131362703;

        public static int id2131362710 = 2131362710;

        public static int id2131362712 = 2131362712;

        public static int id2131362716 = 2131362716;

        public static int id2131362718 = 2131362718;

        public static int id2131362723 = 2131362723;

        public static int id2131362736 = 2131362736;

        /**
         * Four consecutive values from 2131362741, followed by scattered singles.
         */
        public static int id2131362741 = 2131362741;

        public static int id2131362742 = 2131362742;

        public static int id2131362743 = 2131362743;

        public static int id2131362744 = 2131362744;

        public static int id2131362784 = 2131362784;

        public static int id2131362786 = 2131362786;

        public static int id2131362794 = 2131362794;

        public static int id2131362812 = 2131362812;

        /**
         * A long run from 2131362819 to 2131362860 with no gaps.
         */
        public static int id2131362819 = 2131362819;

        public static int id2131362820 = 2131362820;

        public static int id2131362821 = 2131362821;

        public static int id2131362822 = 2131362822;

        public static int id2131362823 = 2131362823;

        public static int id2131362824 = 2131362824;

        public static int id2131362825 = 2131362825;

        public static int id2131362826 = 2131362826;

        public static int id2131362827 = 2131362827;

        public static int id2131362828 = 2131362828;

        public static int id2131362829 = 2131362829;

        public static int id2131362830 = 2131362830;

        public static int id2131362831 = 2131362831;

        public static int id2131362832 = 2131362832;

        public static int id2131362833 = 2131362833;

        public static int id2131362834 = 2131362834;

        public static int id2131362835 = 2131362835;

        public static int id2131362836 = 2131362836;

        public static int id2131362837 = 2131362837;

        public static int id2131362838 = 2131362838;

        public static int id2131362839 = 2131362839;

        public static int id2131362840 = 2131362840;

        public static int id2131362841 = 2131362841;

        public static int id2131362842 = 2131362842;

        public static int id2131362843 = 2131362843;

        public static int id2131362844 = 2131362844;

        public static int id2131362845 = 2131362845;

        public static int id2131362846 = 2131362846;

        public static int id2131362847 = 2131362847;

        public static int id2131362848 = 2131362848;

        public static int id2131362849 = 2131362849;

        public static int id2131362850 = 2131362850;

        public static int id2131362851 = 2131362851;

        public static int id2131362852 = 2131362852;

        public static int id2131362853 = 2131362853;

        public static int id2131362854 = 2131362854;

        public static int id2131362855 = 2131362855;

        public static int id2131362856 = 2131362856;

        public static int id2131362857 = 2131362857;

        public static int id2131362858 = 2131362858;

        public static int id2131362859 = 2131362859;

        public static int id2131362860 = 2131362860;

        public static int id2131362872 = 2131362872;

        public static int id2131362874 = 2131362874;

        /**
         * Six consecutive values from 2131362896, then 2131362903 alone.
         */
        public static int id2131362896 = 2131362896;

        public static int id2131362897 = 2131362897;

        public static int id2131362898 = 2131362898;

        public static int id2131362899 = 2131362899;

        public static int id2131362900 = 2131362900;

        public static int id2131362901 = 2131362901;

        public static int id2131362903 = 2131362903;

        /**
         * The run from 2131362905 continues without a gap to 2131362971.
         */
        public static int id2131362905 = 2131362905;

        public static int id2131362906 = 2131362906;

        public static int id2131362907 = 2131362907;

        public static int id2131362908 = 2131362908;

        public static int id2131362909 = 2131362909;

        public static int id2131362910 = 2131362910;

        public static int id2131362911 = 2131362911;

        public static int id2131362912 = 2131362912;

        public static int id2131362913 = 2131362913;

        public static int id2131362914 = 2131362914;

        public static int id2131362915 = 2131362915;

        public static int id2131362916 = 2131362916;

        public static int id2131362917 = 2131362917;

        public static int id2131362918 = 2131362918;

        public static int id2131362919 = 2131362919;

        public static int id2131362920 = 2131362920;

        public static int id2131362921 = 2131362921;

        public static int id2131362922 = 2131362922;

        public static int id2131362923 = 2131362923;

        public static int id2131362924 = 2131362924;

        public static int id2131362925 = 2131362925;

        public static int id2131362926 = 2131362926;

        public static int id2131362927 = 2131362927;

        public static int id2131362928 = 2131362928;

        /**
         * Middle of the run ending at 2131362971.
         */
        public static int id2131362929 = 2131362929;

        public static int id2131362930 = 2131362930;

        public static int id2131362931 = 2131362931;

        public static int id2131362932 = 2131362932;

        public static int id2131362933 = 2131362933;

        public static int id2131362934 = 2131362934;

        public static int id2131362935 = 2131362935;

        public static int id2131362936 = 2131362936;

        public static int id2131362937 = 2131362937;

        public static int id2131362938 = 2131362938;

        public static int id2131362939 = 2131362939;

        public static int id2131362940 = 2131362940;

        public static int id2131362941 = 2131362941;

        public static int id2131362942 = 2131362942;

        public static int id2131362943 = 2131362943;

        public static int id2131362944 = 2131362944;

        public static int id2131362945 = 2131362945;

        public static int id2131362946 = 2131362946;

        public static int id2131362947 = 2131362947;

        public static int id2131362948 = 2131362948;

        public static int id2131362949 = 2131362949;

        public static int id2131362950 = 2131362950;

        public static int id2131362951 = 2131362951;

        public static int id2131362952 = 2131362952;

        public static int id2131362953 = 2131362953;

        public static int id2131362954 = 2131362954;

        public static int id2131362955 = 2131362955;

        public static int id2131362956 = 2131362956;

        public static int id2131362957 = 2131362957;

        public static int id2131362958 = 2131362958;

        public static int id2131362959 = 2131362959;

        public static int id2131362960 = 2131362960;

        public static int id2131362961 = 2131362961;

        public static int id2131362962 = 2131362962;

        public static int id2131362963 = 2131362963;

        public static int id2131362964 = 2131362964;

        public static int id2131362965 = 2131362965;

        public static int id2131362966 = 2131362966;

        public static int id2131362967 = 2131362967;

        public static int id2131362968 = 2131362968;

        public static int id2131362969 = 2131362969;

        public static int id2131362970 = 2131362970;

        public static int id2131362971 = 2131362971;

        /**
         * A pair from 2131362983 after the run ends.
         */
        public static int id2131362983 = 2131362983;

        public static int id2131362984 = 2131362984;

        /**
         * Six consecutive values from 2131363000, then 2131363007 and a final triple ending at
         * 2131363019, the last member of ViewIds.
         */
        public static int id2131363000 = 2131363000;

        public static int id2131363001 = 2131363001;

        public static int id2131363002 = 2131363002;

        public static int id2131363003 = 2131363003;

        public static int id2131363004 = 2131363004;

        public static int id2131363005 = 2131363005;

        public static int id2131363007 = 2131363007;

        public static int id2131363017 = 2131363017;

        public static int id2131363018 = 2131363018;

        public static int id2131363019 = 2131363019;

    }

    /**
     * Extends R.layout, the same superclass as LayoutIds, so an inherited layout name read through
     * either class resolves to one shared R.layout field. Its aliases also read R.layout, and none
     * of their names repeats an alias in LayoutIds.
     */
    public static class MipmapIds extends R.layout {
        /**
         * Static final aliases, each set once from the R.layout field named on its right and equal
         * to it from then on. The right side must match the R field's spelling exactly.
         */
        public static final int activityIntrduction = R.layout.activity_intrduction;
        /**
         * Together with activityIntrduction2 and activityIntrduction3 in LayoutIds, this completes
         * the numbered set. The four aliases live in two different classes, so callers must use
         * the right holder for each one.
         */
        public static final int activityIntrduction4 = R.layout.activity_intrduction4;
        public static final int activityLanguageChoose = R.layout.activity_language_choose;
        public static final int activityLocationUser = R.layout.activity_location_user;
        public static final int activityMaps = R.layout.activity_maps;
        /**
         * Dialog aliases begin here. They read R.layout fields just as the activity aliases above
         * do.
         */
        public static final int dialogSosTips = R.layout.dialog_sos_tips;
        public static final int dialogUpdateLocationLoading = R.layout.dialog_update_location_loading;
        public static final int dialogUserManager = R.layout.dialog_user_manager;
        public static final int dialogVip = R.layout.dialog_vip;
        /**
         * Fragment layout aliases; the values come from R.layout like every other alias in this
         * class.
         */
        public static final int fragmentGuide = R.layout.fragment_guide;
        public static final int fragmentHistories = R.layout.fragment_histories;
        public static final int fragmentLocationHistory = R.layout.fragment_location_history;
        public static final int itemVip = R.layout.item_vip;
        /**
         * Four empty-state layout aliases follow. layoutPlaceEmpty and layoutPlaceEmpty1 read two
         * distinct R fields and may hold different values.
         */
        public static final int layoutHistoryEmpty = R.layout.layout_history_empty;
        public static final int layoutLocationEmpty = R.layout.layout_location_empty;
        public static final int layoutMemberEmpty = R.layout.layout_member_empty;
        public static final int layoutPlaceEmpty = R.layout.layout_place_empty;
        public static final int layoutPlaceEmpty1 = R.layout.layout_place_empty1;
        /**
         * Aliases for the guide layouts; the last one ends the alias block of this class.
         */
        public static final int mainGuideSettings = R.layout.main_guide_settings;
        public static final int mainGuideTab = R.layout.main_guide_tab;
        public static final int mainGuideTitle = R.layout.main_guide_title;
        public static final int secondaryGuideList = R.layout.secondary_guide_list;
        public static final int secondaryGuideTitle = R.layout.secondary_guide_title;

        /**
         * Numeric fields begin, with twenty-two consecutive values running to 2131558449. These
         * are independent literals, unrelated to the aliases above.
         */
        public static int id2131558428 = 2131558428;

        public static int id2131558429 = 2131558429;

        public static int id2131558430 = 2131558430;

        public static int id2131558431 = 2131558431;

        public static int id2131558432 = 2131558432;

        public static int id2131558433 = 2131558433;

        public static int id2131558434 = 2131558434;

        public static int id2131558435 = 2131558435;

        public static int id2131558436 = 2131558436;

        public static int id2131558437 = 2131558437;

        public static int id2131558438 = 2131558438;

        public static int id2131558439 = 2131558439;

        public static int id2131558440 = 2131558440;

        public static int id2131558441 = 2131558441;

        public static int id2131558442 = 2131558442;

        public static int id2131558443 = 2131558443;

        public static int id2131558444 = 2131558444;

        public static int id2131558445 = 2131558445;

        public static int id2131558446 = 2131558446;

        public static int id2131558447 = 2131558447;

        public static int id2131558448 = 2131558448;

        public static int id2131558449 = 2131558449;

        /**
         * After a jump, thirty-two consecutive values run from 2131558489 to 2131558520.
         */
        public static int id2131558489 = 2131558489;

        public static int id2131558490 = 2131558490;

        public static int id2131558491 = 2131558491;

        public static int id2131558492 = 2131558492;

        public static int id2131558493 = 2131558493;

        public static int id2131558494 = 2131558494;

        public static int id2131558495 = 2131558495;

        public static int id2131558496 = 2131558496;

        public static int id2131558497 = 2131558497;

        public static int id2131558498 = 2131558498;

        public static int id2131558499 = 2131558499;

        public static int id2131558500 = 2131558500;

        public static int id2131558501 = 2131558501;

        public static int id2131558502 = 2131558502;

        public static int id2131558503 = 2131558503;

        public static int id2131558504 = 2131558504;

        public static int id2131558505 = 2131558505;

        public static int id2131558506 = 2131558506;

        public static int id2131558507 = 2131558507;

        public static int id2131558508 = 2131558508;

        public static int id2131558509 = 2131558509;

        public static int id2131558510 = 2131558510;

        public static int id2131558511 = 2131558511;

        public static int id2131558512 = 2131558512;

        public static int id2131558513 = 2131558513;

        public static int id2131558514 = 2131558514;

        public static int id2131558515 = 2131558515;

        public static int id2131558516 = 2131558516;

        public static int id2131558517 = 2131558517;

        public static int id2131558518 = 2131558518;

        public static int id2131558519 = 2131558519;

        public static int id2131558520 = 2131558520;

        /**
         * Seven consecutive values from 2131558524 to 2131558530.
         */
        public static int id2131558524 = 2131558524;

        public static int id2131558525 = 2131558525;

        public static int id2131558526 = 2131558526;

        public static int id2131558527 = 2131558527;

        public static int id2131558528 = 2131558528;

        public static int id2131558529 = 2131558529;

        public static int id2131558530 = 2131558530;

        /**
         * The last run, from 2131558533 to 2131558553, skips only 2131558531 and 2131558532 after
         * the previous block. There are eighty-two numeric fields in this class.
         */
        public static int id2131558533 = 2131558533;

        public static int id2131558534 = 2131558534;

        public static int id2131558535 = 2131558535;

        public static int id2131558536 = 2131558536;

        public static int id2131558537 = 2131558537;

        public static int id2131558538 = 2131558538;

        public static int id2131558539 = 2131558539;

        public static int id2131558540 = 2131558540;

        public static int id2131558541 = 2131558541;

        public static int id2131558542 = 2131558542;

        public static int id2131558543 = 2131558543;

        public static int id2131558544 = 2131558544;

        public static int id2131558545 = 2131558545;

        public static int id2131558546 = 2131558546;

        public static int id2131558547 = 2131558547;

        public static int id2131558548 = 2131558548;

        public static int id2131558549 = 2131558549;

        public static int id2131558550 = 2131558550;

        public static int id2131558551 = 2131558551;

        public static int id2131558552 = 2131558552;

        public static int id2131558553 = 2131558553;

    }

    /**
     * Declares no superclass, so it inherits no R fields and offers only its single numeric field.
     */
    public final static class StyleIds {

        /**
         * The only member of StyleIds. Like the other numeric fields, it is mutable.
         */
        public static int id2131689472 = 2131689472;

    }

    /**
     * Extends R.drawable, so any R.drawable field is also readable as StringIds.name. It is the
     * same field DrawableIds and the lowercase drawable class reach.
     */
    public static class StringIds extends R.drawable {
        /**
         * Static final alias set once from R.drawable.location_marker; this is the only alias in
         * the class.
         */
        public static final int locationMarker = R.drawable.location_marker;

        /**
         * Starts a fully consecutive block: every value from 2131755008 to 2131755144 has a field,
         * 137 in all, with no gaps.
         */
        public static int id2131755008 = 2131755008;

        public static int id2131755009 = 2131755009;

        public static int id2131755010 = 2131755010;

        public static int id2131755011 = 2131755011;

        public static int id2131755012 = 2131755012;

        public static int id2131755013 = 2131755013;

        public static int id2131755014 = 2131755014;

        public static int id2131755015 = 2131755015;

        public static int id2131755016 = 2131755016;

        public static int id2131755017 = 2131755017;

        public static int id2131755018 = 2131755018;

        public static int id2131755019 = 2131755019;

        public static int id2131755020 = 2131755020;

        public static int id2131755021 = 2131755021;

        public static int id2131755022 = 2131755022;

        public static int id2131755023 = 2131755023;

        public static int id2131755024 = 2131755024;

        public static int id2131755025 = 2131755025;

        public static int id2131755026 = 2131755026;

        public static int id2131755027 = 2131755027;

        public static int id2131755028 = 2131755028;

        public static int id2131755029 = 2131755029;

        public static int id2131755030 = 2131755030;

        public static int id2131755031 = 2131755031;

        public static int id2131755032 = 2131755032;

        public static int id2131755033 = 2131755033;

        public static int id2131755034 = 2131755034;

        public static int id2131755035 = 2131755035;

        public static int id2131755036 = 2131755036;

        public static int id2131755037 = 2131755037;

        public static int id2131755038 = 2131755038;

        public static int id2131755039 = 2131755039;

        public static int id2131755040 = 2131755040;

        public static int id2131755041 = 2131755041;

        public static int id2131755042 = 2131755042;

        public static int id2131755043 = 2131755043;

        public static int id2131755044 = 2131755044;

        public static int id2131755045 = 2131755045;

        public static int id2131755046 = 2131755046;

        public static int id2131755047 = 2131755047;

        public static int id2131755048 = 2131755048;

        public static int id2131755049 = 2131755049;

        public static int id2131755050 = 2131755050;

        public static int id2131755051 = 2131755051;

        /**
         * Still within the gapless block; a field's position in the list equals its value minus
         * 2131755008.
         */
        public static int id2131755052 = 2131755052;

        public static int id2131755053 = 2131755053;

        public static int id2131755054 = 2131755054;

        public static int id2131755055 = 2131755055;

        public static int id2131755056 = 2131755056;

        public static int id2131755057 = 2131755057;

        public static int id2131755058 = 2131755058;

        public static int id2131755059 = 2131755059;

        public static int id2131755060 = 2131755060;

        public static int id2131755061 = 2131755061;

        public static int id2131755062 = 2131755062;

        public static int id2131755063 = 2131755063;

        public static int id2131755064 = 2131755064;

        public static int id2131755065 = 2131755065;

        public static int id2131755066 = 2131755066;

        public static int id2131755067 = 2131755067;

        public static int id2131755068 = 2131755068;

        public static int id2131755069 = 2131755069;

        public static int id2131755070 = 2131755070;

        public static int id2131755071 = 2131755071;

        public static int id2131755072 = 2131755072;

        public static int id2131755073 = 2131755073;

        public static int id2131755074 = 2131755074;

        public static int id2131755075 = 2131755075;

        public static int id2131755076 = 2131755076;

        public static int id2131755077 = 2131755077;

        public static int id2131755078 = 2131755078;

        public static int id2131755079 = 2131755079;

        public static int id2131755080 = 2131755080;

        public static int id2131755081 = 2131755081;

        public static int id2131755082 = 2131755082;

        public static int id2131755083 = 2131755083;

        public static int id2131755084 = 2131755084;

        public static int id2131755085 = 2131755085;

        public static int id2131755086 = 2131755086;

        public static int id2131755087 = 2131755087;

        public static int id2131755088 = 2131755088;

        public static int id2131755089 = 2131755089;

        public static int id2131755090 = 2131755090;

        public static int id2131755091 = 2131755091;

        public static int id2131755092 = 2131755092;

        public static int id2131755093 = 2131755093;

        public static int id2131755094 = 2131755094;

        public static int id2131755095 = 2131755095;

        public static int id2131755096 = 2131755096;

        public static int id2131755097 = 2131755097;

        public static int id2131755098 = 2131755098;

        public static int id2131755099 = 2131755099;

        public static int id2131755100 = 2131755100;

        public static int id2131755101 = 2131755101;

        /**
         * Still within the gapless block; removing any one field would break the contiguity that
         * the rest of the list keeps.
         */
        public static int id2131755102 = 2131755102;

        public static int id2131755103 = 2131755103;

        public static int id2131755104 = 2131755104;

        public static int id2131755105 = 2131755105;

        public static int id2131755106 = 2131755106;

        public static int id2131755107 = 2131755107;

        public static int id2131755108 = 2131755108;

        public static int id2131755109 = 2131755109;

        public static int id2131755110 = 2131755110;

        public static int id2131755111 = 2131755111;

        public static int id2131755112 = 2131755112;

        public static int id2131755113 = 2131755113;

        public static int id2131755114 = 2131755114;

        public static int id2131755115 = 2131755115;

        public static int id2131755116 = 2131755116;

        public static int id2131755117 = 2131755117;

        public static int id2131755118 = 2131755118;

        public static int id2131755119 = 2131755119;

        public static int id2131755120 = 2131755120;

        public static int id2131755121 = 2131755121;

        public static int id2131755122 = 2131755122;

        public static int id2131755123 = 2131755123;

        public static int id2131755124 = 2131755124;

        public static int id2131755125 = 2131755125;

        public static int id2131755126 = 2131755126;

        public static int id2131755127 = 2131755127;

        public static int id2131755128 = 2131755128;

        public static int id2131755129 = 2131755129;

        public static int id2131755130 = 2131755130;

        public static int id2131755131 = 2131755131;

        public static int id2131755132 = 2131755132;

        public static int id2131755133 = 2131755133;

        public static int id2131755134 = 2131755134;

        public static int id2131755135 = 2131755135;

        public static int id2131755136 = 2131755136;

        public static int id2131755137 = 2131755137;

        public static int id2131755138 = 2131755138;

        public static int id2131755139 = 2131755139;

        public static int id2131755140 = 2131755140;

        public static int id2131755141 = 2131755141;

        public static int id2131755142 = 2131755142;

        public static int id2131755143 = 2131755143;

        /**
         * Last field of the gapless block and of StringIds.
         */
        public static int id2131755144 = 2131755144;

    }

    /**
     * Extends R.raw, so R.raw fields are reachable through this name. The body adds ten numeric
     * fields.
     */
    public static class PluralIds extends R.raw {

        /**
         * 2131886086 and 2131886087 are absent after this value, so the next field jumps by three.
         */
        public static int id2131886085 = 2131886085;

        public static int id2131886088 = 2131886088;

        public static int id2131886089 = 2131886089;

        public static int id2131886090 = 2131886090;

        public static int id2131886091 = 2131886091;

        public static int id2131886092 = 2131886092;

        public static int id2131886093 = 2131886093;

        /**
         * The values 2131886094 and 2131886096 are skipped around this pair, and the class ends at
         * 2131886098.
         */
        public static int id2131886095 = 2131886095;

        public static int id2131886097 = 2131886097;

        public static int id2131886098 = 2131886098;

    }

    /**
     * Extends R.string, as does the lowercase string class below; both resolve inherited names to
     * the same R.string fields. The body adds numeric fields only.
     */
    public static class TextIds extends R.string {

        /**
         * A pair from 2131951616, then a jump to the run from 2131951645 to 2131951656.
         */
        public static int id2131951616 = 2131951616;

        public static int id2131951617 = 2131951617;

        public static int id2131951645 = 2131951645;

        public static int id2131951646 = 2131951646;

        public static int id2131951647 = 2131951647;

        public static int id2131951648 = 2131951648;

        public static int id2131951649 = 2131951649;

        public static int id2131951650 = 2131951650;

        public static int id2131951651 = 2131951651;

        public static int id2131951652 = 2131951652;

        public static int id2131951653 = 2131951653;

        public static int id2131951654 = 2131951654;

        public static int id2131951655 = 2131951655;

        public static int id2131951656 = 2131951656;

        /**
         * Six consecutive values from 2131951711, then 2131951718 alone.
         */
        public static int id2131951711 = 2131951711;

        public static int id2131951712 = 2131951712;

        public static int id2131951713 = 2131951713;

        public static int id2131951714 = 2131951714;

        public static int id2131951715 = 2131951715;

        public static int id2131951716 = 2131951716;

        public static int id2131951718 = 2131951718;

        /**
         * Thirteen consecutive values from 2131951731 to 2131951743.
         */
        public static int id2131951731 = 2131951731;

        public static int id2131951732 = 2131951732;

        public static int id2131951733 = 2131951733;

        public static int id2131951734 = 2131951734;

        public static int id2131951735 = 2131951735;

        public static int id2131951736 = 2131951736;

        public static int id2131951737 = 2131951737;

        public static int id2131951738 = 2131951738;

        public static int id2131951739 = 2131951739;

        public static int id2131951740 = 2131951740;

        public static int id2131951741 = 2131951741;

        public static int id2131951742 = 2131951742;

        public static int id2131951743 = 2131951743;

        /**
         * Singles at 2131951750 and 2131951765, then a run from 2131951769 to 2131951778 and a
         * pair from 2131951780.
         */
        public static int id2131951750 = 2131951750;

        public static int id2131951765 = 2131951765;

        public static int id2131951769 = 2131951769;

        public static int id2131951770 = 2131951770;

        public static int id2131951771 = 2131951771;

        public static int id2131951772 = 2131951772;

        public static int id2131951773 = 2131951773;

        public static int id2131951774 = 2131951774;

        public static int id2131951775 = 2131951775;

        public static int id2131951776 = 2131951776;

        public static int id2131951777 = 2131951777;

        public static int id2131951778 = 2131951778;

        public static int id2131951780 = 2131951780;

        public static int id2131951781 = 2131951781;

        /**
         * Three runs follow, each broken by a single missing value: 2131951823 to 828, 830 to 835,
         * and 837 to 844.
         */
        public static int id2131951823 = 2131951823;

        public static int id2131951824 = 2131951824;

        public static int id2131951825 = 2131951825;

        public static int id2131951826 = 2131951826;

        public static int id2131951827 = 2131951827;

        public static int id2131951828 = 2131951828;

        public static int id2131951830 = 2131951830;

        public static int id2131951831 = 2131951831;

        public static int id2131951832 = 2131951832;

        public static int id2131951833 = 2131951833;

        public static int id2131951834 = 2131951834;

        public static int id2131951835 = 2131951835;

        public static int id2131951837 = 2131951837;

        public static int id2131951838 = 2131951838;

        public static int id2131951839 = 2131951839;

        public static int id2131951840 = 2131951840;

        public static int id2131951841 = 2131951841;

        public static int id2131951842 = 2131951842;

        public static int id2131951843 = 2131951843;

        public static int id2131951844 = 2131951844;

        /**
         * Eight consecutive values from 2131951862, a triple from 2131951875, and then a run from
         * 2131951882 to 2131951898.
         */
        public static int id2131951862 = 2131951862;

        public static int id2131951863 = 2131951863;

        public static int id2131951864 = 2131951864;

        public static int id2131951865 = 2131951865;

        public static int id2131951866 = 2131951866;

        public static int id2131951867 = 2131951867;

        public static int id2131951868 = 2131951868;

        public static int id2131951869 = 2131951869;

        public static int id2131951875 = 2131951875;

        public static int id2131951876 = 2131951876;

        public static int id2131951877 = 2131951877;

        public static int id2131951882 = 2131951882;

        public static int id2131951883 = 2131951883;

        public static int id2131951884 = 2131951884;

        public static int id2131951885 = 2131951885;

        public static int id2131951886 = 2131951886;

        public static int id2131951887 = 2131951887;

        public static int id2131951888 = 2131951888;

        public static int id2131951889 = 2131951889;

        public static int id2131951890 = 2131951890;

        public static int id2131951891 = 2131951891;

        public static int id2131951892 = 2131951892;

        public static int id2131951893 = 2131951893;

        public static int id2131951894 = 2131951894;

        public static int id2131951895 = 2131951895;

        public static int id2131951896 = 2131951896;

        public static int id2131951897 = 2131951897;

        public static int id2131951898 = 2131951898;

        /**
         * Thirteen consecutive values from 2131951900, then runs from 2131951914 and 2131951922,
         * each after a single skipped value.
         */
        public static int id2131951900 = 2131951900;

        public static int id2131951901 = 2131951901;

        public static int id2131951902 = 2131951902;

        public static int id2131951903 = 2131951903;

        public static int id2131951904 = 2131951904;

        public static int id2131951905 = 2131951905;

        public static int id2131951906 = 2131951906;

        public static int id2131951907 = 2131951907;

        public static int id2131951908 = 2131951908;

        public static int id2131951909 = 2131951909;

        public static int id2131951910 = 2131951910;

        public static int id2131951911 = 2131951911;

        public static int id2131951912 = 2131951912;

        public static int id2131951914 = 2131951914;

        public static int id2131951915 = 2131951915;

        public static int id2131951916 = 2131951916;

        public static int id2131951917 = 2131951917;

        public static int id2131951918 = 2131951918;

        public static int id2131951919 = 2131951919;

        public static int id2131951920 = 2131951920;

        /**
         * The run from 2131951922 continues unbroken to 2131951951.
         */
        public static int id2131951922 = 2131951922;

        public static int id2131951923 = 2131951923;

        public static int id2131951924 = 2131951924;

        public static int id2131951925 = 2131951925;

        public static int id2131951926 = 2131951926;

        public static int id2131951927 = 2131951927;

        public static int id2131951928 = 2131951928;

        public static int id2131951929 = 2131951929;

        public static int id2131951930 = 2131951930;

        public static int id2131951931 = 2131951931;

        public static int id2131951932 = 2131951932;

        public static int id2131951933 = 2131951933;

        public static int id2131951934 = 2131951934;

        public static int id2131951935 = 2131951935;

        public static int id2131951936 = 2131951936;

        public static int id2131951937 = 2131951937;

        public static int id2131951938 = 2131951938;

        public static int id2131951939 = 2131951939;

        public static int id2131951940 = 2131951940;

        public static int id2131951941 = 2131951941;

        public static int id2131951942 = 2131951942;

        public static int id2131951943 = 2131951943;

        public static int id2131951944 = 2131951944;

        public static int id2131951945 = 2131951945;

        public static int id2131951946 = 2131951946;

        public static int id2131951947 = 2131951947;

        public static int id2131951948 = 2131951948;

        public static int id2131951949 = 2131951949;

        public static int id2131951950 = 2131951950;

        public static int id2131951951 = 2131951951;

        /**
         * A triple from 2131951974, then singles and short runs between 2131951999 and 2131952031.
         */
        public static int id2131951974 = 2131951974;

        public static int id2131951975 = 2131951975;

        public static int id2131951976 = 2131951976;

        public static int id2131951999 = 2131951999;

        public static int id2131952026 = 2131952026;

        public static int id2131952027 = 2131952027;

        public static int id2131952029 = 2131952029;

        public static int id2131952030 = 2131952030;

        public static int id2131952031 = 2131952031;

        /**
         * 2131952094 alone, then fourteen consecutive values from 2131952098 to 2131952111.
         */
        public static int id2131952094 = 2131952094;

        public static int id2131952098 = 2131952098;

        public static int id2131952099 = 2131952099;

        public static int id2131952100 = 2131952100;

        public static int id2131952101 = 2131952101;

        public static int id2131952102 = 2131952102;

        public static int id2131952103 = 2131952103;

        public static int id2131952104 = 2131952104;

        public static int id2131952105 = 2131952105;

        public static int id2131952106 = 2131952106;

        public static int id2131952107 = 2131952107;

        public static int id2131952108 = 2131952108;

        public static int id2131952109 = 2131952109;

        public static int id2131952110 = 2131952110;

        public static int id2131952111 = 2131952111;

        /**
         * A triple from 2131952115, six from 2131952126 and thirteen from 2131952137 to
         * 2131952149.
         */
        public static int id2131952115 = 2131952115;

        public static int id2131952116 = 2131952116;

        public static int id2131952117 = 2131952117;

        public static int id2131952126 = 2131952126;

        public static int id2131952127 = 2131952127;

        public static int id2131952128 = 2131952128;

        public static int id2131952129 = 2131952129;

        public static int id2131952130 = 2131952130;

        public static int id2131952131 = 2131952131;

        public static int id2131952137 = 2131952137;

        public static int id2131952138 = 2131952138;

        public static int id2131952139 = 2131952139;

        public static int id2131952140 = 2131952140;

        public static int id2131952141 = 2131952141;

        public static int id2131952142 = 2131952142;

        public static int id2131952143 = 2131952143;

        public static int id2131952144 = 2131952144;

        public static int id2131952145 = 2131952145;

        public static int id2131952146 = 2131952146;

        public static int id2131952147 = 2131952147;

        public static int id2131952148 = 2131952148;

        public static int id2131952149 = 2131952149;

        /**
         * Ten consecutive values from 2131952226, then six from 2131952243 to 2131952248.
         */
        public static int id2131952226 = 2131952226;

        public static int id2131952227 = 2131952227;

        public static int id2131952228 = 2131952228;

        public static int id2131952229 = 2131952229;

        public static int id2131952230 = 2131952230;

        public static int id2131952231 = 2131952231;

        public static int id2131952232 = 2131952232;

        public static int id2131952233 = 2131952233;

        public static int id2131952234 = 2131952234;

        public static int id2131952235 = 2131952235;

        public static int id2131952243 = 2131952243;

        public static int id2131952244 = 2131952244;

        public static int id2131952245 = 2131952245;

        public static int id2131952246 = 2131952246;

        public static int id2131952247 = 2131952247;

        public static int id2131952248 = 2131952248;

        /**
         * Ten consecutive values from 2131952253, then five from 2131952265, with 2131952270
         * skipped.
         */
        public static int id2131952253 = 2131952253;

        public static int id2131952254 = 2131952254;

        public static int id2131952255 = 2131952255;

        public static int id2131952256 = 2131952256;

        public static int id2131952257 = 2131952257;

        public static int id2131952258 = 2131952258;

        public static int id2131952259 = 2131952259;

        public static int id2131952260 = 2131952260;

        public static int id2131952261 = 2131952261;

        public static int id2131952262 = 2131952262;

        public static int id2131952265 = 2131952265;

        public static int id2131952266 = 2131952266;

        public static int id2131952267 = 2131952267;

        public static int id2131952268 = 2131952268;

        public static int id2131952269 = 2131952269;

        /**
         * A run of forty consecutive values from 2131952271 to 2131952310.
         */
        public static int id2131952271 = 2131952271;

        public static int id2131952272 = 2131952272;

        public static int id2131952273 = 2131952273;

        public static int id2131952274 = 2131952274;

        public static int id2131952275 = 2131952275;

        public static int id2131952276 = 2131952276;

        public static int id2131952277 = 2131952277;

        public static int id2131952278 = 2131952278;

        public static int id2131952279 = 2131952279;

        public static int id2131952280 = 2131952280;

        public static int id2131952281 = 2131952281;

        public static int id2131952282 = 2131952282;

        public static int id2131952283 = 2131952283;

        public static int id2131952284 = 2131952284;

        public static int id2131952285 = 2131952285;

        public static int id2131952286 = 2131952286;

        public static int id2131952287 = 2131952287;

        public static int id2131952288 = 2131952288;

        public static int id2131952289 = 2131952289;

        public static int id2131952290 = 2131952290;

        /**
         * Middle of the forty-value run.
         */
        public static int id2131952291 = 2131952291;

        public static int id2131952292 = 2131952292;

        public static int id2131952293 = 2131952293;

        public static int id2131952294 = 2131952294;

        public static int id2131952295 = 2131952295;

        public static int id2131952296 = 2131952296;

        public static int id2131952297 = 2131952297;

        public static int id2131952298 = 2131952298;

        public static int id2131952299 = 2131952299;

        public static int id2131952300 = 2131952300;

        public static int id2131952301 = 2131952301;

        public static int id2131952302 = 2131952302;

        public static int id2131952303 = 2131952303;

        public static int id2131952304 = 2131952304;

        public static int id2131952305 = 2131952305;

        public static int id2131952306 = 2131952306;

        public static int id2131952307 = 2131952307;

        public static int id2131952308 = 2131952308;

        public static int id2131952309 = 2131952309;

        public static int id2131952310 = 2131952310;

        /**
         * After a jump of over a hundred, eighteen consecutive values run from 2131952434 to
         * 2131952451.
         */
        public static int id2131952434 = 2131952434;

        public static int id2131952435 = 2131952435;

        public static int id2131952436 = 2131952436;

        public static int id2131952437 = 2131952437;

        public static int id2131952438 = 2131952438;

        public static int id2131952439 = 2131952439;

        public static int id2131952440 = 2131952440;

        public static int id2131952441 = 2131952441;

        public static int id2131952442 = 2131952442;

        public static int id2131952443 = 2131952443;

        public static int id2131952444 = 2131952444;

        public static int id2131952445 = 2131952445;

        public static int id2131952446 = 2131952446;

        public static int id2131952447 = 2131952447;

        public static int id2131952448 = 2131952448;

        public static int id2131952449 = 2131952449;

        public static int id2131952450 = 2131952450;

        public static int id2131952451 = 2131952451;

        /**
         * The final run from 2131952453 to 2131952464 skips only 2131952452 and ends TextIds.
         */
        public static int id2131952453 = 2131952453;

        public static int id2131952454 = 2131952454;

        public static int id2131952455 = 2131952455;

        public static int id2131952456 = 2131952456;

        public static int id2131952457 = 2131952457;

        public static int id2131952458 = 2131952458;

        public static int id2131952459 = 2131952459;

        public static int id2131952460 = 2131952460;

        public static int id2131952461 = 2131952461;

        public static int id2131952462 = 2131952462;

        public static int id2131952463 = 2131952463;

        public static int id2131952464 = 2131952464;

    }

    /**
     * Extends R.style, so R.style fields are readable through this name. The body adds fourteen
     * numeric fields with widely spaced values.
     */
    public static class IntegerIds extends R.style {

        /**
         * Values here are mostly isolated; only 2132017538 to 2132017543 form a run.
         */
        public static int id2132017309 = 2132017309;

        public static int id2132017516 = 2132017516;

        public static int id2132017538 = 2132017538;

        public static int id2132017539 = 2132017539;

        public static int id2132017540 = 2132017540;

        public static int id2132017541 = 2132017541;

        public static int id2132017542 = 2132017542;

        public static int id2132017543 = 2132017543;

        /**
         * The remaining values are spread far apart up to 2132018412, the last member of the
         * class.
         */
        public static int id2132017855 = 2132017855;

        public static int id2132017971 = 2132017971;

        public static int id2132018356 = 2132018356;

        public static int id2132018397 = 2132018397;

        public static int id2132018399 = 2132018399;

        public static int id2132018412 = 2132018412;

    }

    /**
     * Pairs one int array with index fields that give positions inside it. Reading ids[indexN]
     * yields N for every index field as initialized. This class declares no superclass.
     */
    public final static class StyleableIds {

        /**
         * A public, non-final array reference: the field can be pointed at another array, and its
         * elements can be overwritten in place, and all readers share that one array. It has
         * length 11, so valid positions are 0 to 10, and reading any other position throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int[] ids = {2130968998, 2130969168, 2130969202, 2130969239, 2130969580, 2130969593, 2130969594,
                2130969595, 2130969596, 2130969702, 2130969847};

        // Positions of the attributes within ids

        public static int index2130968998;

        /**
         * The index field for the first element has no initializer and so holds Java's default 0,
         * which is its position. Worked example for this field: ids[index2130969168] is ids[1],
         * which is 2130969168.
         */
        public static int index2130969168 = 1;

        public static int index2130969202 = 2;

        public static int index2130969239 = 3;

        /**
         * ids[4] is 2130969580; counting elements from zero confirms the position. If an element
         * were inserted earlier in the array, this and every later index would have to grow by
         * one.
         */
        public static int index2130969580 = 4;

        public static int index2130969593 = 5;

        public static int index2130969594 = 6;

        public static int index2130969595 = 7;

        public static int index2130969596 = 8;

        public static int index2130969702 = 9;

        /**
         * 10 is the final valid position, one less than the array length of 11. A new element
         * appended to ids would need an index field of 11.
         */
        public static int index2130969847 = 10;

    }

    /**
     * Extends R.xml, so R.xml fields are reachable through this name. The body adds four numeric
     * fields, with 2132148227, 2132148230 and 2132148231 absent.
     */
    public static class BooleanIds extends R.xml {

        public static int id2132148226 = 2132148226;

        public static int id2132148228 = 2132148228;

        public static int id2132148229 = 2132148229;

        public static int id2132148232 = 2132148232;

    }

    /**
     * Empty body: ResourceIds.layout.name reads R.layout.name through inheritance and initializes
     * only R.layout. Inside ResourceIds the simple name layout means this nested class, not
     * R.layout.
     */
    public static class layout extends R.layout {}
    /**
     * Empty class through which inherited R.id fields are read; it reaches the same fields as
     * ViewIds's inherited members but none of ViewIds's numeric fields.
     */
    public static class id extends R.id {}
    /**
     * Empty class that gives R.string fields a second path; TextIds's numeric fields are not
     * reachable through it.
     */
    public static class string extends R.string {}
    /**
     * Empty class reaching R.drawable fields, the same ones inherited by DrawableIds and
     * StringIds. Neither class's declared fields are visible here.
     */
    public static class drawable extends R.drawable {}
    /**
     * Empty class reaching R.color fields, the same ones ColorIds inherits. It carries none of
     * ColorIds's numeric fields.
     */
    public static class color extends R.color {}

}
