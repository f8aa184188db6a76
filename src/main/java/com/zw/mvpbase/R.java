package com.zw.mvpbase;

public final class R {
  private R() {}

  public static final class anim {
    public static int bottom_anim_dialog_in = 2130771980;

    public static int bottom_anim_dialog_out = 2130771981;

    private anim() {}
  }

  public static final class attr {
    public static int clearButtonDrawable = 2130968803;

    public static int clearButtonMode = 2130968804;

    public static int firstText = 2130969077;

    public static int maxWidth = 2130969533;

    public static int minWidth = 2130969546;

    public static int ratio = 2130969699;

    public static int sb_background = 2130969728;

    public static int sb_border_width = 2130969729;

    public static int sb_button_color = 2130969730;

    public static int sb_checked = 2130969731;

    public static int sb_checked_color = 2130969732;

    public static int sb_checkedbutton_color = 2130969733;

    public static int sb_checkline_color = 2130969734;

    public static int sb_checkline_width = 2130969735;

    public static int sb_effect_duration = 2130969736;

    public static int sb_enable_effect = 2130969737;

    public static int sb_shadow_color = 2130969738;

    public static int sb_shadow_effect = 2130969739;

    public static int sb_shadow_offset = 2130969740;

    public static int sb_shadow_radius = 2130969741;

    public static int sb_show_indicator = 2130969742;

    public static int sb_uncheck_color = 2130969743;

    public static int sb_uncheckbutton_color = 2130969744;

    public static int sb_uncheckcircle_color = 2130969745;

    public static int sb_uncheckcircle_radius = 2130969746;

    public static int sb_uncheckcircle_width = 2130969747;

    public static int secondText = 2130969779;

    public static int text = 2130969990;

    public static int textColor = 2130970034;

    public static int textSize = 2130970052;

    private attr() {}
  }

  public static final class color {
    public static int albumTransparent = 2131099675;

    public static int albumTransparent1 = 2131099676;

    public static int background_color10 = 2131099679;

    public static int background_color11 = 2131099680;

    public static int background_color12 = 2131099681;

    public static int background_color13 = 2131099682;

    public static int background_color14 = 2131099683;

    public static int background_color15 = 2131099684;

    public static int background_color16 = 2131099685;

    public static int background_color17 = 2131099686;

    public static int background_color18 = 2131099687;

    public static int background_color2 = 2131099688;

    public static int background_color24 = 2131099689;

    public static int background_color25 = 2131099690;

    public static int background_color26 = 2131099691;

    public static int background_color27 = 2131099692;

    public static int background_color28 = 2131099693;

    public static int background_color29 = 2131099694;

    public static int background_color3 = 2131099695;

    public static int background_color30 = 2131099696;

    public static int background_color31 = 2131099697;

    public static int background_color32 = 2131099698;

    public static int background_color33 = 2131099699;

    public static int background_color34 = 2131099700;

    public static int background_color4 = 2131099701;

    public static int background_color5 = 2131099702;

    public static int background_color6 = 2131099703;

    public static int background_color8 = 2131099704;

    public static int background_color9 = 2131099705;

    public static int background_color_line = 2131099706;

    public static int background_color_line2 = 2131099707;

    public static int black = 2131099712;

    public static int black25 = 2131099713;

    public static int cl_000000 = 2131099726;

    public static int cl_008577 = 2131099727;

    public static int cl_00a5ff = 2131099728;

    public static int cl_00b0f0 = 2131099729;

    public static int cl_02CDFF = 2131099730;

    public static int cl_0364e3 = 2131099731;

    public static int cl_0465e4 = 2131099732;

    public static int cl_08000000 = 2131099733;

    public static int cl_08ffff = 2131099734;

    public static int cl_0A142B = 2131099735;

    public static int cl_0D000000 = 2131099736;

    public static int cl_0DCCCCCC = 2131099737;

    public static int cl_0b0b0b = 2131099738;

    public static int cl_105E34 = 2131099739;

    public static int cl_10CCCCCC = 2131099740;

    public static int cl_126036 = 2131099741;

    public static int cl_13B5B1 = 2131099742;

    public static int cl_14b94d = 2131099743;

    public static int cl_15CCCCCC = 2131099744;

    public static int cl_191919 = 2131099745;

    public static int cl_1c95f9 = 2131099746;

    public static int cl_1e7fff = 2131099747;

    public static int cl_201f21 = 2131099748;

    public static int cl_20CCCCCC = 2131099749;

    public static int cl_222222 = 2131099750;

    public static int cl_22A45A = 2131099751;

    public static int cl_252525 = 2131099753;

    public static int cl_26000000 = 2131099754;

    public static int cl_26E31616 = 2131099755;

    public static int cl_283593 = 2131099756;

    public static int cl_292929 = 2131099757;

    public static int cl_2D2D2D = 2131099759;

    public static int cl_31b968 = 2131099760;

    public static int cl_333333 = 2131099761;

    public static int cl_3399ee = 2131099762;

    public static int cl_343231 = 2131099763;

    public static int cl_343434 = 2131099764;

    public static int cl_363636 = 2131099765;

    public static int cl_366CFF = 2131099766;

    public static int cl_36FFF8 = 2131099767;

    public static int cl_37f32e = 2131099768;

    public static int cl_38AEFD = 2131099769;

    public static int cl_39383b = 2131099770;

    public static int cl_3d3f48 = 2131099773;

    public static int cl_417427 = 2131099774;

    public static int cl_454545 = 2131099775;

    public static int cl_4594d5 = 2131099776;

    public static int cl_4B4BCB = 2131099778;

    public static int cl_4D4ECC = 2131099779;

    public static int cl_4DFCEEEE = 2131099780;

    public static int cl_53d68b = 2131099781;

    public static int cl_545454 = 2131099782;

    public static int cl_5B65D3 = 2131099783;

    public static int cl_5C8569 = 2131099784;

    public static int cl_5E6AEB = 2131099785;

    public static int cl_5F67EB = 2131099786;

    public static int cl_5cc8aa = 2131099787;

    public static int cl_616161 = 2131099788;

    public static int cl_6229f4 = 2131099789;

    public static int cl_623ef9 = 2131099790;

    public static int cl_62D586 = 2131099791;

    public static int cl_656565 = 2131099792;

    public static int cl_666666 = 2131099793;

    public static int cl_66d589 = 2131099794;

    public static int cl_6785DA = 2131099795;

    public static int cl_6A8CDC = 2131099796;

    public static int cl_6DDFC2 = 2131099797;

    public static int cl_7033ff = 2131099798;

    public static int cl_707070 = 2131099799;

    public static int cl_71A950 = 2131099800;

    public static int cl_725FC2 = 2131099801;

    public static int cl_747474 = 2131099802;

    public static int cl_78FF36 = 2131099803;

    public static int cl_7C7C7C = 2131099804;

    public static int cl_7D7DFF = 2131099805;

    public static int cl_7e59f6 = 2131099806;

    public static int cl_7f57f3 = 2131099807;

    public static int cl_80FFFFFF = 2131099808;

    public static int cl_81d28d = 2131099809;

    public static int cl_83A95C = 2131099810;

    public static int cl_8557FF = 2131099811;

    public static int cl_85b78a = 2131099812;

    public static int cl_888888 = 2131099813;

    public static int cl_898e92 = 2131099814;

    public static int cl_8EC023 = 2131099815;

    public static int cl_8FC024 = 2131099816;

    public static int cl_8a8a8a = 2131099817;

    public static int cl_8bcb2f = 2131099818;

    public static int cl_929292 = 2131099821;

    public static int cl_946ffd = 2131099822;

    public static int cl_955fd3 = 2131099823;

    public static int cl_97C072 = 2131099825;

    public static int cl_999999 = 2131099826;

    public static int cl_9A7A65 = 2131099827;

    public static int cl_9b9a9a = 2131099828;

    public static int cl_9b9b9b = 2131099829;

    public static int cl_9e0c72 = 2131099830;

    public static int cl_A836FF = 2131099831;

    public static int cl_B2B2B2 = 2131099832;

    public static int cl_B751D = 2131099833;

    public static int cl_B8D048 = 2131099834;

    public static int cl_BA8557FF = 2131099835;

    public static int cl_BCBCBC = 2131099836;

    public static int cl_BCCF11 = 2131099837;

    public static int cl_BEBEBE = 2131099838;

    public static int cl_C5D4BD = 2131099839;

    public static int cl_C9C9C9 = 2131099840;

    public static int cl_CBCBCB = 2131099841;

    public static int cl_CECECE = 2131099843;

    public static int cl_CFCFCF = 2131099844;

    public static int cl_D22C7D = 2131099845;

    public static int cl_D41217 = 2131099847;

    public static int cl_D6D6D6 = 2131099848;

    public static int cl_D7373F = 2131099849;

    public static int cl_E09381 = 2131099850;

    public static int cl_E0DBDBDB = 2131099851;

    public static int cl_E0E0E0 = 2131099852;

    public static int cl_E0FF6100 = 2131099853;

    public static int cl_E26AFF = 2131099855;

    public static int cl_E2E2E2 = 2131099856;

    public static int cl_E31616 = 2131099857;

    public static int cl_E4E4E4 = 2131099858;

    public static int cl_E53C44 = 2131099859;

    public static int cl_E63535 = 2131099860;

    public static int cl_E6CF8C = 2131099861;

    public static int cl_E95514 = 2131099862;

    public static int cl_E9E9E9 = 2131099863;

    public static int cl_ECEFF7 = 2131099864;

    public static int cl_ED8907 = 2131099865;

    public static int cl_EDC46A = 2131099866;

    public static int cl_EE7A17 = 2131099867;

    public static int cl_F2F5F9 = 2131099868;

    public static int cl_F36356 = 2131099869;

    public static int cl_F4832E = 2131099870;

    public static int cl_F5C743 = 2131099871;

    public static int cl_F5F8FA = 2131099872;

    public static int cl_F7F8FA = 2131099873;

    public static int cl_F7F9FC = 2131099874;

    public static int cl_F7b4a4F7 = 2131099875;

    public static int cl_F8A62B = 2131099876;

    public static int cl_F8F8F8 = 2131099877;

    public static int cl_F96E41 = 2131099878;

    public static int cl_FA2232 = 2131099879;

    public static int cl_FB751D = 2131099880;

    public static int cl_FC654A = 2131099881;

    public static int cl_FCD143 = 2131099882;

    public static int cl_FEBA17 = 2131099883;

    public static int cl_FF3636 = 2131099884;

    public static int cl_FF36E4 = 2131099885;

    public static int cl_FF4338 = 2131099886;

    public static int cl_FF474A = 2131099887;

    public static int cl_FF6D36 = 2131099888;

    public static int cl_FF8800 = 2131099889;

    public static int cl_FFA25A = 2131099890;

    public static int cl_FFC848 = 2131099892;

    public static int cl_FFDEDE = 2131099893;

    public static int cl_FFFDAC = 2131099894;

    public static int cl_a288f7 = 2131099895;

    public static int cl_aaaaaa = 2131099896;

    public static int cl_abb1b6 = 2131099897;

    public static int cl_afafaf = 2131099898;

    public static int cl_b09ef5 = 2131099899;

    public static int cl_b0afaf = 2131099900;

    public static int cl_b4a4F7 = 2131099901;

    public static int cl_b7b6b6 = 2131099902;

    public static int cl_b8b8b8 = 2131099903;

    public static int cl_bbbbbb = 2131099904;

    public static int cl_bebcba = 2131099905;

    public static int cl_c3c3c9 = 2131099906;

    public static int cl_c4c4c4 = 2131099907;

    public static int cl_c5c5c5 = 2131099908;

    public static int cl_c8bffa = 2131099909;

    public static int cl_c8c8c8 = 2131099910;

    public static int cl_cac8c6 = 2131099911;

    public static int cl_cccccc = 2131099912;

    public static int cl_d22d89 = 2131099913;

    public static int cl_d51212 = 2131099914;

    public static int cl_d7d7d7 = 2131099915;

    public static int cl_d80701 = 2131099916;

    public static int cl_d81e06 = 2131099917;

    public static int cl_dcdcdc = 2131099918;

    public static int cl_dddddd = 2131099919;

    public static int cl_dde3e8 = 2131099920;

    public static int cl_dfdce6 = 2131099921;

    public static int cl_e3e7ee = 2131099922;

    public static int cl_e4e2e0 = 2131099923;

    public static int cl_e5e5e5 = 2131099924;

    public static int cl_e7e8e8 = 2131099925;

    public static int cl_e8382f = 2131099926;

    public static int cl_eaeef0 = 2131099927;

    public static int cl_eaeff0 = 2131099928;

    public static int cl_ebebeb = 2131099929;

    public static int cl_eceff0 = 2131099930;

    public static int cl_ed8907 = 2131099931;

    public static int cl_ededed = 2131099932;

    public static int cl_edeff3 = 2131099933;

    public static int cl_eeeeee = 2131099934;

    public static int cl_efefef = 2131099935;

    public static int cl_efeff0 = 2131099936;

    public static int cl_eff0f1 = 2131099937;

    public static int cl_f2f2f2 = 2131099938;

    public static int cl_f4f9ff = 2131099939;

    public static int cl_f58220 = 2131099940;

    public static int cl_f5f5f5 = 2131099941;

    public static int cl_f6f6f6 = 2131099942;

    public static int cl_f6f8fa = 2131099943;

    public static int cl_f9d986 = 2131099944;

    public static int cl_f9f9f9 = 2131099945;

    public static int cl_fafafa = 2131099946;

    public static int cl_ff0000 = 2131099948;

    public static int cl_ff0b0b = 2131099949;

    public static int cl_ff3414 = 2131099950;

    public static int cl_ffec00 = 2131099952;

    public static int cl_fff4f4 = 2131099953;

    public static int cl_fffefe = 2131099954;

    public static int cl_ffffff = 2131099955;

    public static int clor_FEF6F6 = 2131099956;

    public static int color55 = 2131099957;

    public static int colorAccent = 2131099958;

    public static int colorPrimary = 2131099959;

    public static int colorPrimaryDark = 2131099960;

    public static int color_00 = 2131099961;

    public static int color_00000000 = 2131099962;

    public static int color_11 = 2131099963;

    public static int color_1881D2 = 2131099964;

    public static int color_29D849 = 2131099965;

    public static int color_D5D5D5 = 2131099966;

    public static int color_F7F9FB = 2131099967;

    public static int color_FEB024 = 2131099968;

    public static int color_FF3A3A = 2131099969;

    public static int color_FF623E = 2131099970;

    public static int color_FFEBC9 = 2131099971;

    public static int color_button_end = 2131099972;

    public static int color_button_start = 2131099973;

    public static int color_title_end = 2131099974;

    public static int color_title_start = 2131099975;

    public static int commonTextColor = 2131099976;

    public static int d91f86 = 2131099988;

    public static int global = 2131100035;

    public static int gray1 = 2131100036;

    public static int possible_result_points = 2131100669;

    public static int purple_200 = 2131100678;

    public static int purple_500 = 2131100679;

    public static int purple_700 = 2131100680;

    public static int teal_200 = 2131100701;

    public static int teal_700 = 2131100702;

    public static int textColor = 2131100703;

    public static int ucrop_color_statusbar = 2131100720;

    public static int ucrop_color_toolbar = 2131100721;

    public static int ucrop_color_widget_active = 2131100725;

    public static int unselectedColor = 2131100731;

    public static int viewfinder_mask = 2131100732;

    public static int white = 2131100733;

    public static int white90 = 2131100734;

    private color() {}
  }

  public static final class dimen {
    public static int _sp_50 = 2131165184;

    public static int button_round_size = 2131165267;

    public static int dialog_ui_round_size = 2131165332;

    public static int dp_0 = 2131165335;

    public static int dp_0_1 = 2131165336;

    public static int dp_0_5 = 2131165337;

    public static int dp_1 = 2131165338;

    public static int dp_10 = 2131165339;

    public static int dp_100 = 2131165340;

    public static int dp_101 = 2131165341;

    public static int dp_102 = 2131165342;

    public static int dp_103 = 2131165343;

    public static int dp_104 = 2131165344;

    public static int dp_105 = 2131165345;

    public static int dp_106 = 2131165346;

    public static int dp_107 = 2131165347;

    public static int dp_108 = 2131165348;

    public static int dp_109 = 2131165349;

    public static int dp_11 = 2131165350;

    public static int dp_110 = 2131165351;

    public static int dp_111 = 2131165352;

    public static int dp_112 = 2131165353;

    public static int dp_113 = 2131165354;

    public static int dp_114 = 2131165355;

    public static int dp_115 = 2131165356;

    public static int dp_116 = 2131165357;

    public static int dp_117 = 2131165358;

    public static int dp_118 = 2131165359;

    public static int dp_119 = 2131165360;

    public static int dp_12 = 2131165361;

    public static int dp_120 = 2131165362;

    public static int dp_121 = 2131165363;

    public static int dp_122 = 2131165364;

    public static int dp_123 = 2131165365;

    public static int dp_124 = 2131165366;

    public static int dp_125 = 2131165367;

    public static int dp_126 = 2131165368;

    public static int dp_127 = 2131165369;

    public static int dp_128 = 2131165370;

    public static int dp_129 = 2131165371;

    public static int dp_13 = 2131165372;

    public static int dp_130 = 2131165373;

    public static int dp_131 = 2131165374;

    public static int dp_132 = 2131165375;

    public static int dp_133 = 2131165376;

    public static int dp_134 = 2131165377;

    public static int dp_135 = 2131165378;

    public static int dp_136 = 2131165379;

    public static int dp_137 = 2131165380;

    public static int dp_138 = 2131165381;

    public static int dp_139 = 2131165382;

    public static int dp_14 = 2131165383;

    public static int dp_140 = 2131165384;

    public static int dp_141 = 2131165385;

    public static int dp_142 = 2131165386;

    public static int dp_143 = 2131165387;

    public static int dp_144 = 2131165388;

    public static int dp_145 = 2131165389;

    public static int dp_146 = 2131165390;

    public static int dp_147 = 2131165391;

    public static int dp_148 = 2131165392;

    public static int dp_149 = 2131165393;

    public static int dp_15 = 2131165394;

    public static int dp_150 = 2131165395;

    public static int dp_151 = 2131165396;

    public static int dp_152 = 2131165397;

    public static int dp_153 = 2131165398;

    public static int dp_154 = 2131165399;

    public static int dp_155 = 2131165400;

    public static int dp_156 = 2131165401;

    public static int dp_157 = 2131165402;

    public static int dp_158 = 2131165403;

    public static int dp_159 = 2131165404;

    public static int dp_16 = 2131165405;

    public static int dp_160 = 2131165406;

    public static int dp_161 = 2131165407;

    public static int dp_162 = 2131165408;

    public static int dp_163 = 2131165409;

    public static int dp_164 = 2131165410;

    public static int dp_165 = 2131165411;

    public static int dp_166 = 2131165412;

    public static int dp_167 = 2131165413;

    public static int dp_168 = 2131165414;

    public static int dp_169 = 2131165415;

    public static int dp_17 = 2131165416;

    public static int dp_170 = 2131165417;

    public static int dp_171 = 2131165418;

    public static int dp_172 = 2131165419;

    public static int dp_173 = 2131165420;

    public static int dp_174 = 2131165421;

    public static int dp_175 = 2131165422;

    public static int dp_176 = 2131165423;

    public static int dp_177 = 2131165424;

    public static int dp_178 = 2131165425;

    public static int dp_179 = 2131165426;

    public static int dp_18 = 2131165427;

    public static int dp_180 = 2131165428;

    public static int dp_181 = 2131165429;

    public static int dp_182 = 2131165430;

    public static int dp_183 = 2131165431;

    public static int dp_184 = 2131165432;

    public static int dp_185 = 2131165433;

    public static int dp_186 = 2131165434;

    public static int dp_187 = 2131165435;

    public static int dp_188 = 2131165436;

    public static int dp_189 = 2131165437;

    public static int dp_19 = 2131165438;

    public static int dp_190 = 2131165439;

    public static int dp_191 = 2131165440;

    public static int dp_192 = 2131165441;

    public static int dp_193 = 2131165442;

    public static int dp_194 = 2131165443;

    public static int dp_195 = 2131165444;

    public static int dp_196 = 2131165445;

    public static int dp_197 = 2131165446;

    public static int dp_198 = 2131165447;

    public static int dp_199 = 2131165448;

    public static int dp_1_5 = 2131165449;

    public static int dp_2 = 2131165450;

    public static int dp_20 = 2131165451;

    public static int dp_200 = 2131165452;

    public static int dp_201 = 2131165453;

    public static int dp_202 = 2131165454;

    public static int dp_203 = 2131165455;

    public static int dp_204 = 2131165456;

    public static int dp_205 = 2131165457;

    public static int dp_206 = 2131165458;

    public static int dp_207 = 2131165459;

    public static int dp_208 = 2131165460;

    public static int dp_209 = 2131165461;

    public static int dp_21 = 2131165462;

    public static int dp_210 = 2131165463;

    public static int dp_211 = 2131165464;

    public static int dp_212 = 2131165465;

    public static int dp_213 = 2131165466;

    public static int dp_214 = 2131165467;

    public static int dp_215 = 2131165468;

    public static int dp_216 = 2131165469;

    public static int dp_217 = 2131165470;

    public static int dp_218 = 2131165471;

    public static int dp_219 = 2131165472;

    public static int dp_22 = 2131165473;

    public static int dp_220 = 2131165474;

    public static int dp_221 = 2131165475;

    public static int dp_222 = 2131165476;

    public static int dp_223 = 2131165477;

    public static int dp_224 = 2131165478;

    public static int dp_225 = 2131165479;

    public static int dp_226 = 2131165480;

    public static int dp_227 = 2131165481;

    public static int dp_228 = 2131165482;

    public static int dp_229 = 2131165483;

    public static int dp_23 = 2131165484;

    public static int dp_230 = 2131165485;

    public static int dp_231 = 2131165486;

    public static int dp_232 = 2131165487;

    public static int dp_233 = 2131165488;

    public static int dp_234 = 2131165489;

    public static int dp_235 = 2131165490;

    public static int dp_236 = 2131165491;

    public static int dp_237 = 2131165492;

    public static int dp_238 = 2131165493;

    public static int dp_239 = 2131165494;

    public static int dp_24 = 2131165495;

    public static int dp_240 = 2131165496;

    public static int dp_241 = 2131165497;

    public static int dp_242 = 2131165498;

    public static int dp_243 = 2131165499;

    public static int dp_244 = 2131165500;

    public static int dp_245 = 2131165501;

    public static int dp_246 = 2131165502;

    public static int dp_247 = 2131165503;

    public static int dp_248 = 2131165504;

    public static int dp_249 = 2131165505;

    public static int dp_25 = 2131165506;

    public static int dp_250 = 2131165507;

    public static int dp_251 = 2131165508;

    public static int dp_252 = 2131165509;

    public static int dp_253 = 2131165510;

    public static int dp_254 = 2131165511;

    public static int dp_255 = 2131165512;

    public static int dp_256 = 2131165513;

    public static int dp_257 = 2131165514;

    public static int dp_258 = 2131165515;

    public static int dp_259 = 2131165516;

    public static int dp_26 = 2131165517;

    public static int dp_260 = 2131165518;

    public static int dp_261 = 2131165519;

    public static int dp_262 = 2131165520;

    public static int dp_263 = 2131165521;

    public static int dp_264 = 2131165522;

    public static int dp_265 = 2131165523;

    public static int dp_266 = 2131165524;

    public static int dp_267 = 2131165525;

    public static int dp_268 = 2131165526;

    public static int dp_269 = 2131165527;

    public static int dp_27 = 2131165528;

    public static int dp_270 = 2131165529;

    public static int dp_271 = 2131165530;

    public static int dp_272 = 2131165531;

    public static int dp_273 = 2131165532;

    public static int dp_274 = 2131165533;

    public static int dp_275 = 2131165534;

    public static int dp_276 = 2131165535;

    public static int dp_277 = 2131165536;

    public static int dp_278 = 2131165537;

    public static int dp_279 = 2131165538;

    public static int dp_28 = 2131165539;

    public static int dp_280 = 2131165540;

    public static int dp_281 = 2131165541;

    public static int dp_282 = 2131165542;

    public static int dp_283 = 2131165543;

    public static int dp_284 = 2131165544;

    public static int dp_285 = 2131165545;

    public static int dp_286 = 2131165546;

    public static int dp_287 = 2131165547;

    public static int dp_288 = 2131165548;

    public static int dp_289 = 2131165549;

    public static int dp_29 = 2131165550;

    public static int dp_290 = 2131165551;

    public static int dp_291 = 2131165552;

    public static int dp_292 = 2131165553;

    public static int dp_293 = 2131165554;

    public static int dp_294 = 2131165555;

    public static int dp_295 = 2131165556;

    public static int dp_296 = 2131165557;

    public static int dp_297 = 2131165558;

    public static int dp_298 = 2131165559;

    public static int dp_299 = 2131165560;

    public static int dp_2_5 = 2131165561;

    public static int dp_3 = 2131165562;

    public static int dp_30 = 2131165563;

    public static int dp_300 = 2131165564;

    public static int dp_301 = 2131165565;

    public static int dp_302 = 2131165566;

    public static int dp_303 = 2131165567;

    public static int dp_304 = 2131165568;

    public static int dp_305 = 2131165569;

    public static int dp_306 = 2131165570;

    public static int dp_307 = 2131165571;

    public static int dp_308 = 2131165572;

    public static int dp_309 = 2131165573;

    public static int dp_31 = 2131165574;

    public static int dp_310 = 2131165575;

    public static int dp_311 = 2131165576;

    public static int dp_312 = 2131165577;

    public static int dp_313 = 2131165578;

    public static int dp_314 = 2131165579;

    public static int dp_315 = 2131165580;

    public static int dp_316 = 2131165581;

    public static int dp_317 = 2131165582;

    public static int dp_318 = 2131165583;

    public static int dp_319 = 2131165584;

    public static int dp_32 = 2131165585;

    public static int dp_320 = 2131165586;

    public static int dp_321 = 2131165587;

    public static int dp_322 = 2131165588;

    public static int dp_323 = 2131165589;

    public static int dp_324 = 2131165590;

    public static int dp_325 = 2131165591;

    public static int dp_326 = 2131165592;

    public static int dp_327 = 2131165593;

    public static int dp_328 = 2131165594;

    public static int dp_329 = 2131165595;

    public static int dp_33 = 2131165596;

    public static int dp_330 = 2131165597;

    public static int dp_331 = 2131165598;

    public static int dp_332 = 2131165599;

    public static int dp_333 = 2131165600;

    public static int dp_334 = 2131165601;

    public static int dp_335 = 2131165602;

    public static int dp_336 = 2131165603;

    public static int dp_337 = 2131165604;

    public static int dp_338 = 2131165605;

    public static int dp_339 = 2131165606;

    public static int dp_34 = 2131165607;

    public static int dp_340 = 2131165608;

    public static int dp_341 = 2131165609;

    public static int dp_342 = 2131165610;

    public static int dp_343 = 2131165611;

    public static int dp_344 = 2131165612;

    public static int dp_345 = 2131165613;

    public static int dp_346 = 2131165614;

    public static int dp_347 = 2131165615;

    public static int dp_348 = 2131165616;

    public static int dp_349 = 2131165617;

    public static int dp_35 = 2131165618;

    public static int dp_350 = 2131165619;

    public static int dp_351 = 2131165620;

    public static int dp_352 = 2131165621;

    public static int dp_353 = 2131165622;

    public static int dp_354 = 2131165623;

    public static int dp_355 = 2131165624;

    public static int dp_356 = 2131165625;

    public static int dp_357 = 2131165626;

    public static int dp_358 = 2131165627;

    public static int dp_359 = 2131165628;

    public static int dp_36 = 2131165629;

    public static int dp_360 = 2131165630;

    public static int dp_365 = 2131165631;

    public static int dp_37 = 2131165632;

    public static int dp_370 = 2131165633;

    public static int dp_38 = 2131165634;

    public static int dp_39 = 2131165635;

    public static int dp_3_5 = 2131165636;

    public static int dp_4 = 2131165637;

    public static int dp_40 = 2131165638;

    public static int dp_400 = 2131165639;

    public static int dp_41 = 2131165640;

    public static int dp_410 = 2131165641;

    public static int dp_42 = 2131165642;

    public static int dp_422 = 2131165643;

    public static int dp_43 = 2131165644;

    public static int dp_44 = 2131165645;

    public static int dp_45 = 2131165646;

    public static int dp_46 = 2131165647;

    public static int dp_47 = 2131165648;

    public static int dp_472 = 2131165649;

    public static int dp_48 = 2131165650;

    public static int dp_49 = 2131165651;

    public static int dp_4_5 = 2131165652;

    public static int dp_5 = 2131165653;

    public static int dp_50 = 2131165654;

    public static int dp_500 = 2131165655;

    public static int dp_51 = 2131165656;

    public static int dp_52 = 2131165657;

    public static int dp_53 = 2131165658;

    public static int dp_54 = 2131165659;

    public static int dp_55 = 2131165660;

    public static int dp_56 = 2131165661;

    public static int dp_57 = 2131165662;

    public static int dp_58 = 2131165663;

    public static int dp_59 = 2131165664;

    public static int dp_6 = 2131165665;

    public static int dp_60 = 2131165666;

    public static int dp_600 = 2131165667;

    public static int dp_61 = 2131165668;

    public static int dp_62 = 2131165669;

    public static int dp_63 = 2131165670;

    public static int dp_64 = 2131165671;

    public static int dp_640 = 2131165672;

    public static int dp_65 = 2131165673;

    public static int dp_66 = 2131165674;

    public static int dp_67 = 2131165675;

    public static int dp_68 = 2131165676;

    public static int dp_69 = 2131165677;

    public static int dp_7 = 2131165678;

    public static int dp_70 = 2131165679;

    public static int dp_71 = 2131165680;

    public static int dp_72 = 2131165681;

    public static int dp_720 = 2131165682;

    public static int dp_73 = 2131165683;

    public static int dp_74 = 2131165684;

    public static int dp_75 = 2131165685;

    public static int dp_76 = 2131165686;

    public static int dp_77 = 2131165687;

    public static int dp_78 = 2131165688;

    public static int dp_79 = 2131165689;

    public static int dp_8 = 2131165690;

    public static int dp_80 = 2131165691;

    public static int dp_81 = 2131165692;

    public static int dp_82 = 2131165693;

    public static int dp_83 = 2131165694;

    public static int dp_84 = 2131165695;

    public static int dp_85 = 2131165696;

    public static int dp_86 = 2131165697;

    public static int dp_87 = 2131165698;

    public static int dp_88 = 2131165699;

    public static int dp_89 = 2131165700;

    public static int dp_9 = 2131165701;

    public static int dp_90 = 2131165702;

    public static int dp_91 = 2131165703;

    public static int dp_92 = 2131165704;

    public static int dp_93 = 2131165705;

    public static int dp_94 = 2131165706;

    public static int dp_95 = 2131165707;

    public static int dp_96 = 2131165708;

    public static int dp_97 = 2131165709;

    public static int dp_98 = 2131165710;

    public static int dp_99 = 2131165711;

    public static int dp_999 = 2131165712;

    public static int dp_m_1 = 2131165713;

    public static int dp_m_10 = 2131165714;

    public static int dp_m_12 = 2131165715;

    public static int dp_m_2 = 2131165716;

    public static int dp_m_20 = 2131165717;

    public static int dp_m_30 = 2131165718;

    public static int dp_m_5 = 2131165719;

    public static int dp_m_60 = 2131165720;

    public static int dp_m_8 = 2131165721;

    public static int fab_margin = 2131165722;

    public static int line_size = 2131165736;

    public static int size_1 = 2131166362;

    public static int size_10 = 2131166363;

    public static int size_100 = 2131166364;

    public static int size_11 = 2131166365;

    public static int size_110 = 2131166366;

    public static int size_12 = 2131166367;

    public static int size_120 = 2131166368;

    public static int size_13 = 2131166369;

    public static int size_130 = 2131166370;

    public static int size_14 = 2131166371;

    public static int size_140 = 2131166372;

    public static int size_15 = 2131166373;

    public static int size_150 = 2131166374;

    public static int size_16 = 2131166375;

    public static int size_165 = 2131166376;

    public static int size_17 = 2131166377;

    public static int size_18 = 2131166378;

    public static int size_180 = 2131166379;

    public static int size_19 = 2131166380;

    public static int size_2 = 2131166381;

    public static int size_20 = 2131166382;

    public static int size_22 = 2131166383;

    public static int size_24 = 2131166384;

    public static int size_25 = 2131166385;

    public static int size_28 = 2131166386;

    public static int size_3 = 2131166387;

    public static int size_30 = 2131166388;

    public static int size_35 = 2131166389;

    public static int size_4 = 2131166390;

    public static int size_40 = 2131166391;

    public static int size_42 = 2131166392;

    public static int size_44 = 2131166393;

    public static int size_45 = 2131166394;

    public static int size_5 = 2131166395;

    public static int size_50 = 2131166396;

    public static int size_55 = 2131166397;

    public static int size_6 = 2131166398;

    public static int size_60 = 2131166399;

    public static int size_7 = 2131166400;

    public static int size_8 = 2131166401;

    public static int size_9 = 2131166402;

    public static int size_half = 2131166403;

    public static int size_minus_25 = 2131166404;

    public static int size_minus_50 = 2131166405;

    public static int sp_10 = 2131166406;

    public static int sp_11 = 2131166407;

    public static int sp_12 = 2131166408;

    public static int sp_13 = 2131166409;

    public static int sp_14 = 2131166410;

    public static int sp_15 = 2131166411;

    public static int sp_16 = 2131166412;

    public static int sp_17 = 2131166413;

    public static int sp_18 = 2131166414;

    public static int sp_19 = 2131166415;

    public static int sp_20 = 2131166416;

    public static int sp_21 = 2131166417;

    public static int sp_22 = 2131166418;

    public static int sp_23 = 2131166419;

    public static int sp_24 = 2131166420;

    public static int sp_25 = 2131166421;

    public static int sp_28 = 2131166422;

    public static int sp_30 = 2131166423;

    public static int sp_32 = 2131166424;

    public static int sp_34 = 2131166425;

    public static int sp_36 = 2131166426;

    public static int sp_38 = 2131166427;

    public static int sp_40 = 2131166428;

    public static int sp_42 = 2131166429;

    public static int sp_48 = 2131166430;

    public static int sp_6 = 2131166431;

    public static int sp_7 = 2131166432;

    public static int sp_8 = 2131166433;

    public static int sp_9 = 2131166434;

    public static int text_size_10 = 2131166435;

    public static int text_size_11 = 2131166436;

    public static int text_size_12 = 2131166437;

    public static int text_size_13 = 2131166438;

    public static int text_size_14 = 2131166439;

    public static int text_size_15 = 2131166440;

    public static int text_size_16 = 2131166441;

    public static int text_size_17 = 2131166442;

    public static int text_size_18 = 2131166443;

    public static int text_size_19 = 2131166444;

    public static int text_size_20 = 2131166445;

    public static int text_size_21 = 2131166446;

    public static int text_size_22 = 2131166447;

    public static int text_size_23 = 2131166448;

    public static int text_size_24 = 2131166449;

    public static int text_size_25 = 2131166450;

    public static int text_size_26 = 2131166451;

    public static int text_size_27 = 2131166452;

    public static int text_size_28 = 2131166453;

    public static int text_size_29 = 2131166454;

    public static int text_size_30 = 2131166455;

    public static int text_size_32 = 2131166456;

    public static int text_size_35 = 2131166457;

    public static int text_size_37 = 2131166458;

    public static int text_size_40 = 2131166459;

    public static int text_size_45 = 2131166460;

    public static int text_size_46 = 2131166461;

    public static int text_size_5 = 2131166462;

    public static int text_size_55 = 2131166463;

    public static int text_size_56 = 2131166464;

    public static int text_size_57 = 2131166465;

    public static int text_size_58 = 2131166466;

    public static int text_size_59 = 2131166467;

    public static int text_size_6 = 2131166468;

    public static int text_size_60 = 2131166469;

    public static int text_size_7 = 2131166470;

    public static int text_size_8 = 2131166471;

    public static int text_size_9 = 2131166472;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_shape_bottom_dialog = 2131230903;

    public static int bg_shape_corner_ff = 2131230914;

    public static int bg_shape_no_s = 2131230933;

    public static int btn_close = 2131230952;

    public static int ic_launcher_background = 2131230990;

    public static int icon = 2131230999;

    public static int icon_iphone_delete = 2131231000;

    public static int icon_no_see = 2131231001;

    public static int icon_see = 2131231002;

    public static int loading_bg_5 = 2131231003;

    public static int looding = 2131231005;

    public static int looding_icon = 2131231006;

    public static int looding_image = 2131231007;

    public static int no_stroke_solid_ffffff_corner_20 = 2131231088;

    public static int permission_description_popup_bg = 2131231101;

    public static int pic_nothing = 2131231102;

    public static int progress_bg_green = 2131231103;

    public static int tip_toast_bg_conner_4 = 2131231127;

    private drawable() {}
  }

  public static final class id {
    public static int always = 2131296377;

    public static int dialog_view = 2131296574;

    public static int img = 2131296757;

    public static int iv_empty_image = 2131296818;

    public static int ll_alert_negative = 2131296863;

    public static int ll_empty_root = 2131296864;

    public static int never = 2131297003;

    public static int statusbarutil_fake_status_bar_view = 2131297246;

    public static int statusbarutil_translucent_view = 2131297247;

    public static int tipTextView = 2131297330;

    public static int tip_toast_txt = 2131297331;

    public static int tv_alert_message = 2131297402;

    public static int tv_alert_title = 2131297403;

    public static int tv_empty_action = 2131297410;

    public static int tv_empty_title = 2131297411;

    public static int tv_negative = 2131297443;

    public static int tv_permission_description_message = 2131297450;

    public static int tv_positive = 2131297451;

    public static int unlessEditing = 2131297507;

    public static int whileEditing = 2131297572;

    private id() {}
  }

  public static final class layout {
    public static int layout_alert_dialog = 2131493023;

    public static int layout_empty_view = 2131493024;

    public static int permission_description_popup = 2131493092;

    public static int view_progress_dialog = 2131493131;

    public static int widget_tips_toast = 2131493132;

    private layout() {}
  }

  public static final class mipmap {
    public static int widget_toast_success = 2131689851;

    public static int widget_toast_warning = 2131689852;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131886168;

    public static int common_permission_access_media_location = 2131886258;

    public static int common_permission_activity_recognition_api29 = 2131886259;

    public static int common_permission_activity_recognition_api30 = 2131886260;

    public static int common_permission_alarms_reminders = 2131886261;

    public static int common_permission_alert = 2131886262;

    public static int common_permission_all_file_access = 2131886263;

    public static int common_permission_allow_notifications = 2131886264;

    public static int common_permission_allow_notifications_access = 2131886265;

    public static int common_permission_apps_with_usage_access = 2131886266;

    public static int common_permission_background_default_option_label = 2131886267;

    public static int common_permission_background_location_fail_hint = 2131886268;

    public static int common_permission_background_sensors_fail_hint = 2131886269;

    public static int common_permission_body_sensors = 2131886270;

    public static int common_permission_body_sensors_background = 2131886271;

    public static int common_permission_calendar = 2131886272;

    public static int common_permission_call_logs = 2131886273;

    public static int common_permission_camera = 2131886274;

    public static int common_permission_colon = 2131886275;

    public static int common_permission_comma = 2131886276;

    public static int common_permission_contacts = 2131886277;

    public static int common_permission_denied = 2131886278;

    public static int common_permission_description_title = 2131886279;

    public static int common_permission_display_over_other_apps = 2131886280;

    public static int common_permission_do_not_disturb_access = 2131886281;

    public static int common_permission_fail_assign_hint = 2131886282;

    public static int common_permission_fail_hint = 2131886283;

    public static int common_permission_get_installed_apps = 2131886284;

    public static int common_permission_goto_setting_page = 2131886285;

    public static int common_permission_granted = 2131886286;

    public static int common_permission_ignore_battery_optimize = 2131886287;

    public static int common_permission_image_and_video = 2131886288;

    public static int common_permission_install_unknown_apps = 2131886289;

    public static int common_permission_location = 2131886290;

    public static int common_permission_location_background = 2131886291;

    public static int common_permission_manual_assign_fail_background_location_hint = 2131886292;

    public static int common_permission_manual_assign_fail_background_sensors_hint = 2131886293;

    public static int common_permission_manual_assign_fail_hint = 2131886294;

    public static int common_permission_manual_fail_hint = 2131886295;

    public static int common_permission_media_location_hint_fail = 2131886296;

    public static int common_permission_microphone = 2131886297;

    public static int common_permission_modify_system_settings = 2131886298;

    public static int common_permission_music_and_audio = 2131886299;

    public static int common_permission_nearby_devices = 2131886300;

    public static int common_permission_phone = 2131886301;

    public static int common_permission_picture_in_picture = 2131886302;

    public static int common_permission_post_notifications = 2131886303;

    public static int common_permission_sms = 2131886304;

    public static int common_permission_storage = 2131886305;

    public static int common_permission_unknown = 2131886306;

    public static int common_permission_vpn = 2131886307;

    private string() {}
  }

  public static final class style {
    public static int ActionSheetDialogAnimation = 2131951616;

    public static int AlertDialogStyle = 2131951619;

    public static int App_Theme = 2131951628;

    public static int ProgressDialogStyle = 2131951941;

    public static int dialog = 2131952730;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    private xml() {}
  }

  public static final class styleable {
    public static int EditTextField_clearButtonDrawable = 0;

    public static int EditTextField_clearButtonMode = 1;

    public static int GoodsInfoView_firstText = 0;

    public static int GoodsInfoView_secondText = 1;

    public static int LoweImageView_ratio = 0;

    public static int NewBadgeView_maxWidth = 0;

    public static int NewBadgeView_minWidth = 1;

    public static int NewBadgeView_text = 2;

    public static int NewBadgeView_textColor = 3;

    public static int NewBadgeView_textSize = 4;

    public static int SwitchButton_sb_background = 0;

    public static int SwitchButton_sb_border_width = 1;

    public static int SwitchButton_sb_button_color = 2;

    public static int SwitchButton_sb_checked = 3;

    public static int SwitchButton_sb_checked_color = 4;

    public static int SwitchButton_sb_checkedbutton_color = 5;

    public static int SwitchButton_sb_checkline_color = 6;

    public static int SwitchButton_sb_checkline_width = 7;

    public static int SwitchButton_sb_effect_duration = 8;

    public static int SwitchButton_sb_enable_effect = 9;

    public static int SwitchButton_sb_shadow_color = 10;

    public static int SwitchButton_sb_shadow_effect = 11;

    public static int SwitchButton_sb_shadow_offset = 12;

    public static int SwitchButton_sb_shadow_radius = 13;

    public static int SwitchButton_sb_show_indicator = 14;

    public static int SwitchButton_sb_uncheck_color = 15;

    public static int SwitchButton_sb_uncheckbutton_color = 16;

    public static int SwitchButton_sb_uncheckcircle_color = 17;

    public static int SwitchButton_sb_uncheckcircle_radius = 18;

    public static int SwitchButton_sb_uncheckcircle_width = 19;

    public static int[] EditTextField = new int[] {
      2130968803, 2130968804};

    public static int[] GoodsInfoView = new int[] {
      2130969077, 2130969779};

    public static int[] LoweImageView = new int[] {
      2130969699};

    public static int[] NewBadgeView = new int[] {
      2130969533, 2130969546, 2130969990, 2130970034, 2130970052};

    public static int[] SwitchButton = new int[] {
      2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747};

    private styleable() {}
  }
}
