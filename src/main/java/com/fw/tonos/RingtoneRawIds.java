/*
 * Table of 232 int constants, one per name, with values running from 0x7f060000 to 0x7f0600e7 with
 * no gaps or repeats. The names sort by character code in the same order as their values, so a
 * name's place in the list equals its value minus 0x7f060000: acoustic_guitar is 0 and zing is
 * 0xe7, or 231. Blank lines split the names into runs by first letter but never break the
 * numbering.
 */
package com.fw.tonos;

/**
 * Final with no declared constructor, so Java supplies a default one and the class holds no
 * instance state. Each field is a static final int set from a literal, which makes it a
 * compile-time constant that javac copies into every class using it; a changed value reaches those
 * classes only when they are recompiled. No two fields share a value, so any of them can appear
 * together as case labels in one switch.
 */
public final class RingtoneRawIds {

	
	/**
	 * Sixty-seven names from a through d take 0x7f060000 to 0x7f060042, each value one above the
	 * line before it.
	 */
	public static final int acoustic_guitar = 0x7f060000;
	public static final int alarmed_sputter = 0x7f060001;
	public static final int aldebaran = 0x7f060002;
	public static final int alert_10 = 0x7f060003;
	public static final int alert_12 = 0x7f060004;
	/**
	 * Order follows the text, not the number in a name: alert_12 is 0x7f060004 and alert_7 follows
	 * at 0x7f060005, because '1' sorts before '7'.
	 */
	public static final int alert_7 = 0x7f060005;
	public static final int allegro = 0x7f060006;
	public static final int alpha = 0x7f060007;
	public static final int animatotone05 = 0x7f060008;
	public static final int antares = 0x7f060009;
	public static final int arcturus = 0x7f06000a;
	public static final int ascend = 0x7f06000b;
	public static final int ascensions = 0x7f06000c;
	public static final int assorted_phrases = 0x7f06000d;
	public static final int beat_box_android = 0x7f06000e;
	public static final int bells = 0x7f06000f;
	public static final int betelgeuse = 0x7f060010;
	public static final int biosphere = 0x7f060011;
	public static final int bound = 0x7f060012;
	public static final int bright_17 = 0x7f060013;
	/**
	 * bubble, bubble_1 and bubbles_03 are three separate constants, 0x7f060014 to 0x7f060016; '_'
	 * sorts before 's', which puts bubble_1 ahead of bubbles_03.
	 */
	public static final int bubble = 0x7f060014;
	public static final int bubble_1 = 0x7f060015;
	public static final int bubbles_03 = 0x7f060016;
	public static final int building_excitement = 0x7f060017;
	public static final int caffeine_snake = 0x7f060018;
	public static final int call_of_lovely = 0x7f060019;
	public static final int canopus = 0x7f06001a;
	public static final int categories_list = 0x7f06001b;
	public static final int cautious_whistle = 0x7f06001c;
	public static final int ceti_alpha = 0x7f06001d;
	public static final int charming_bells = 0x7f06001e;
	public static final int chiff = 0x7f06001f;
	public static final int chime_20 = 0x7f060020;
	public static final int chimes = 0x7f060021;
	public static final int chimes_1 = 0x7f060022;
	public static final int chrome_alert = 0x7f060023;
	public static final int clarinet = 0x7f060024;
	public static final int climb = 0x7f060025;
	public static final int cloud_18 = 0x7f060026;
	public static final int code_word = 0x7f060027;
	/**
	 * color and colour are distinct constants one apart, 0x7f060028 and 0x7f060029, so the two
	 * spellings select different entries.
	 */
	public static final int color = 0x7f060028;
	public static final int colour = 0x7f060029;
	public static final int concerto = 0x7f06002a;
	public static final int confirm = 0x7f06002b;
	public static final int cool_beats_msg = 0x7f06002c;
	public static final int cool_effect_3d = 0x7f06002d;
	public static final int cool_message = 0x7f06002e;
	public static final int cricket = 0x7f06002f;
	public static final int cuckoo = 0x7f060030;
	public static final int cute_r2d2_3d = 0x7f060031;
	public static final int darbuka = 0x7f060032;
	public static final int dark_alley_alert = 0x7f060033;
	public static final int dear_deer = 0x7f060034;
	public static final int deneb = 0x7f060035;
	public static final int descent = 0x7f060036;
	public static final int dimension = 0x7f060037;
	public static final int dingdong = 0x7f060038;
	public static final int do_mi_so = 0x7f060039;
	public static final int dominant = 0x7f06003a;
	public static final int dontpanic = 0x7f06003b;
	public static final int dontpanic07 = 0x7f06003c;
	public static final int door_bell_19 = 0x7f06003d;
	public static final int dramatic_strings = 0x7f06003e;
	public static final int dream = 0x7f06003f;
	public static final int dreamy = 0x7f060040;
	public static final int dribble = 0x7f060041;
	public static final int droid = 0x7f060042;

	/**
	 * The six e names carry on from droid without a break: echo is 0x7f060043, one above droid's
	 * 0x7f060042, through exemplify at 0x7f060048.
	 */
	public static final int echo = 0x7f060043;
	public static final int echo_sms = 0x7f060044;
	public static final int empire = 0x7f060045;
	public static final int epsilon = 0x7f060046;
	public static final int excitement = 0x7f060047;
	public static final int exemplify = 0x7f060048;
	
	
	
	/**
	 * Twenty-four names from f through h, 0x7f060049 to 0x7f060060; f1_missedcall comes first
	 * because the digit '1' sorts before every letter.
	 */
	public static final int f1_missedcall = 0x7f060049;
	public static final int f1_new_mms = 0x7f06004a;
	public static final int f1_new_sms = 0x7f06004b;
	public static final int flower_fairies = 0x7f06004c;
	public static final int flute = 0x7f06004d;
	public static final int fomalhaut = 0x7f06004e;
	public static final int freeze = 0x7f06004f;
	public static final int friendly = 0x7f060050;
	public static final int funky_alert = 0x7f060051;
	public static final int gamma = 0x7f060052;
	public static final int glacier = 0x7f060053;
	public static final int glam_alert = 0x7f060054;
	public static final int goldie = 0x7f060055;
	public static final int grass_meadow_alert = 0x7f060056;
	public static final int guitar_1 = 0x7f060057;
	public static final int guitar_2 = 0x7f060058;
	public static final int happy = 0x7f060059;
	public static final int happy_agreement = 0x7f06005a;
	public static final int happy_singing = 0x7f06005b;
	public static final int heaven = 0x7f06005c;
	public static final int helicopter_v_3d = 0x7f06005d;
	public static final int hey_hey = 0x7f06005e;
	public static final int highwire = 0x7f06005f;
	public static final int humming = 0x7f060060;
	
	
	/**
	 * Eight i names, 0x7f060061 to 0x7f060068; the ic_ entries share the same sequence as the
	 * rest, and ic_whatsapp at 0x7f060065 precedes icq at 0x7f060066 because '_' sorts before 'q'.
	 */
	public static final int ic_facebook = 0x7f060061;
	public static final int ic_instagram = 0x7f060062;
	public static final int ic_line = 0x7f060063;
	public static final int ic_twitter = 0x7f060064;
	public static final int ic_whatsapp = 0x7f060065;
	public static final int icq = 0x7f060066;
	public static final int impatient_whine = 0x7f060067;
	public static final int intel_inside = 0x7f060068;
	
	
	/**
	 * No name starts with j and the numbering skips nothing for it: intel_inside ends the i run at
	 * 0x7f060068 and kinetic_bell takes 0x7f060069, with the k and l names running to 0x7f06006f.
	 */
	public static final int kinetic_bell = 0x7f060069;
	public static final int kzurbsonar = 0x7f06006a;
	public static final int laputa = 0x7f06006b;
	public static final int laser = 0x7f06006c;
	public static final int little = 0x7f06006d;
	public static final int little_crystal = 0x7f06006e;
	public static final int luxury = 0x7f06006f;
	
	/**
	 * Eleven m names, 0x7f060070 to 0x7f06007a.
	 */
	public static final int major = 0x7f060070;
	public static final int matrix = 0x7f060071;
	public static final int melodybesttone = 0x7f060072;
	public static final int merope = 0x7f060073;
	public static final int message_alert = 0x7f060074;
	public static final int metal_bits = 0x7f060075;
	public static final int mixx_sms_3d = 0x7f060076;
	public static final int modern = 0x7f060077;
	public static final int moonbeam = 0x7f060078;
	public static final int morningbreeze = 0x7f060079;
	public static final int mysterious = 0x7f06007a;
	
	/**
	 * Seven n names, 0x7f06007b to 0x7f060081; nokia5800_3d_tone comes before nokia_sms_2k9
	 * because the digit '5' sorts before '_'.
	 */
	public static final int next = 0x7f06007b;
	public static final int nokia5800_3d_tone = 0x7f06007c;
	public static final int nokia_sms_2k9 = 0x7f06007d;
	public static final int notice = 0x7f06007e;
	public static final int notification = 0x7f06007f;
	public static final int notification_normal = 0x7f060080;
	public static final int notification_standard = 0x7f060081;
	
	/**
	 * Six o names, 0x7f060082 to 0x7f060087; on_the_hunt precedes on_time because 'h' sorts before
	 * 'i'.
	 */
	public static final int oldspiceshort_1 = 0x7f060082;
	public static final int on_the_hunt = 0x7f060083;
	public static final int on_time = 0x7f060084;
	public static final int orbit = 0x7f060085;
	public static final int organ = 0x7f060086;
	public static final int orient = 0x7f060087;
	
	/**
	 * Twenty p names, 0x7f060088 to 0x7f06009b.
	 */
	public static final int pastoral = 0x7f060088;
	public static final int pausetone15 = 0x7f060089;
	public static final int pebble = 0x7f06008a;
	public static final int pebbles = 0x7f06008b;
	public static final int perfect_3d_tune = 0x7f06008c;
	public static final int piano = 0x7f06008d;
	public static final int pingpong = 0x7f06008e;
	public static final int pixiedust = 0x7f06008f;
	public static final int pixiedust_17 = 0x7f060090;
	public static final int pizzicato = 0x7f060091;
	public static final int plonk = 0x7f060092;
	public static final int polaris = 0x7f060093;
	public static final int pop = 0x7f060094;
	public static final int poppy = 0x7f060095;
	public static final int postbox_09 = 0x7f060096;
	public static final int postman = 0x7f060097;
	public static final int power_rangers = 0x7f060098;
	public static final int procyon = 0x7f060099;
	public static final int pure = 0x7f06009a;
	public static final int puretonealert = 0x7f06009b;
	
	/**
	 * Eleven names from q and r together, 0x7f06009c to 0x7f0600a6.
	 */
	public static final int quirky_smile = 0x7f06009c;
	public static final int raw_242 = 0x7f06009d;
	public static final int ray = 0x7f06009e;
	public static final int reed = 0x7f06009f;
	public static final int reflection = 0x7f0600a0;
	public static final int regulus = 0x7f0600a1;
	public static final int reminder = 0x7f0600a2;
	public static final int reveille = 0x7f0600a3;
	public static final int reverberant_metal = 0x7f0600a4;
	public static final int ripple = 0x7f0600a5;
	public static final int roboto = 0x7f0600a6;
	
	/**
	 * Thirty-nine s names, the longest run, 0x7f0600a7 to 0x7f0600cd.
	 */
	public static final int sapphire = 0x7f0600a7;
	public static final int saucy = 0x7f0600a8;
	public static final int scaryyy_sms_tone = 0x7f0600a9;
	public static final int scream = 0x7f0600aa;
	public static final int shining = 0x7f0600ab;
	public static final int signature = 0x7f0600ac;
	public static final int silent_night = 0x7f0600ad;
	public static final int simple = 0x7f0600ae;
	public static final int simple_high = 0x7f0600af;
	public static final int sing_song_response = 0x7f0600b0;
	public static final int sinus = 0x7f0600b1;
	public static final int sirrah = 0x7f0600b2;
	public static final int sms_waah = 0x7f0600b3;
	public static final int soft = 0x7f0600b4;
	public static final int soft_bell = 0x7f0600b5;
	public static final int sonar = 0x7f0600b6;
	public static final int sonata = 0x7f0600b7;
	public static final int sound_3d = 0x7f0600b8;
	public static final int sound_demonstrative = 0x7f0600b9;
	public static final int sound_here_i_am = 0x7f0600ba;
	public static final int sound_pack_nine = 0x7f0600bb;
	public static final int sound_please_answer = 0x7f0600bc;
	public static final int sound_ringing_bells = 0x7f0600bd;
	public static final int sound_short_notice = 0x7f0600be;
	public static final int sound_ti_na = 0x7f0600bf;
	public static final int space_seed = 0x7f0600c0;
	public static final int spacious = 0x7f0600c1;
	public static final int sparkle = 0x7f0600c2;
	public static final int speaker_effect = 0x7f0600c3;
	public static final int speed_3d = 0x7f0600c4;
	public static final int spunky_attitude = 0x7f0600c5;
	public static final int starry_night_13 = 0x7f0600c6;
	public static final int stepping_stones_06 = 0x7f0600c7;
	public static final int stereo_3d = 0x7f0600c8;
	public static final int stutter = 0x7f0600c9;
	public static final int submarine = 0x7f0600ca;
	public static final int submarine_15 = 0x7f0600cb;
	public static final int subtle = 0x7f0600cc;
	public static final int surge = 0x7f0600cd;
	
	/**
	 * Eleven t names, 0x7f0600ce to 0x7f0600d8.
	 */
	public static final int tablas = 0x7f0600ce;
	public static final int tada = 0x7f0600cf;
	public static final int tada_18 = 0x7f0600d0;
	public static final int teleport = 0x7f0600d1;
	public static final int testy_outburst = 0x7f0600d2;
	public static final int ting = 0x7f0600d3;
	public static final int tinkerbell = 0x7f0600d4;
	public static final int tinkle = 0x7f0600d5;
	public static final int transparent_piano = 0x7f0600d6;
	public static final int transparent_piano_04 = 0x7f0600d7;
	public static final int tweeters = 0x7f0600d8;
	
	/**
	 * Three u names, 0x7f0600d9 to 0x7f0600db; urgent_warning and urget_alert are two separate
	 * entries one apart.
	 */
	public static final int upwards = 0x7f0600d9;
	public static final int urgent_warning = 0x7f0600da;
	public static final int urget_alert = 0x7f0600db;
	
	/**
	 * The v, w and x names follow on: 0x7f0600dc to 0x7f0600dd, then 0x7f0600de to 0x7f0600e3,
	 * then x_sms_3d alone at 0x7f0600e4.
	 */
	public static final int vector = 0x7f0600dc;
	public static final int virus = 0x7f0600dd;
	
	public static final int wahwah = 0x7f0600de;
	public static final int waterdrop = 0x7f0600df;
	public static final int waterfall = 0x7f0600e0;
	public static final int weight = 0x7f0600e1;
	public static final int windows_7_3d = 0x7f0600e2;
	public static final int wooden_percussion_alert = 0x7f0600e3;
	
	public static final int x_sms_3d = 0x7f0600e4;
	
	/**
	 * No name starts with y; the three z names close the table at 0x7f0600e5 to 0x7f0600e7, so
	 * zing, at offset 231, is the last of the 232.
	 */
	public static final int zeallist = 0x7f0600e5;
	public static final int zeta = 0x7f0600e6;
	public static final int zing = 0x7f0600e7;

}
