/*
 * Maps dimension resource names to int identifiers, each with upper half 0x7f06, for lookups such
 * as Resources.getDimensionPixelSize. The entry index in the low 16 bits follows the character
 * order of the names, not the numbers inside them, so dp_11 is numbered after dp_109 and sp_6
 * after sp_48. Fields are public static and not final, so they are read at run time rather than
 * inlined and cannot serve as switch labels. An identifier says nothing about the size its
 * resource holds; only a lookup through the resource system yields that value.
 */
package com.callatra.lib_base;

public final class R$dimen {
  /**
   * common_margin takes 0x56, the lowest index in this class; its name sorts before every dp_ and
   * sp_ name because c precedes d and s.
   */
  public static int common_margin=0x7f060056;

  /**
   * dp_0 is entry 0x90, and from here the dp_ names run on with no gap in index up to dp_58 at
   * 0x1d8, one index per name in sorted order.
   */
  public static int dp_0=0x7f060090;

  /**
   * dp_0_1 and dp_0_5 take 0x91 and 0x92, right after dp_0 and before dp_1, since dp_0 is a prefix
   * of both and a prefix sorts first.
   */
  public static int dp_0_1=0x7f060091;

  public static int dp_0_5=0x7f060092;

  public static int dp_1=0x7f060093;

  /**
   * dp_1, dp_10 and dp_100 take 0x93, 0x94 and 0x95: each shorter name is a prefix of the next, so
   * index order and numeric order part ways from here on.
   */
  public static int dp_10=0x7f060094;

  public static int dp_100=0x7f060095;

  public static int dp_101=0x7f060096;

  public static int dp_102=0x7f060097;

  public static int dp_103=0x7f060098;

  public static int dp_104=0x7f060099;

  public static int dp_105=0x7f06009a;

  public static int dp_106=0x7f06009b;

  public static int dp_107=0x7f06009c;

  public static int dp_108=0x7f06009d;

  public static int dp_109=0x7f06009e;

  /**
   * dp_11 gets 0x9f, after dp_109 at 0x9e, because at the fifth character dp_11 has 1 where dp_109
   * has 0, and 1 sorts higher.
   */
  public static int dp_11=0x7f06009f;

  public static int dp_110=0x7f0600a0;

  public static int dp_111=0x7f0600a1;

  public static int dp_112=0x7f0600a2;

  public static int dp_113=0x7f0600a3;

  public static int dp_114=0x7f0600a4;

  public static int dp_115=0x7f0600a5;

  public static int dp_116=0x7f0600a6;

  public static int dp_117=0x7f0600a7;

  public static int dp_118=0x7f0600a8;

  public static int dp_119=0x7f0600a9;

  public static int dp_12=0x7f0600aa;

  public static int dp_120=0x7f0600ab;

  public static int dp_121=0x7f0600ac;

  public static int dp_122=0x7f0600ad;

  public static int dp_123=0x7f0600ae;

  public static int dp_124=0x7f0600af;

  public static int dp_125=0x7f0600b0;

  public static int dp_126=0x7f0600b1;

  public static int dp_127=0x7f0600b2;

  public static int dp_128=0x7f0600b3;

  public static int dp_129=0x7f0600b4;

  public static int dp_13=0x7f0600b5;

  public static int dp_130=0x7f0600b6;

  public static int dp_131=0x7f0600b7;

  public static int dp_132=0x7f0600b8;

  public static int dp_133=0x7f0600b9;

  public static int dp_134=0x7f0600ba;

  public static int dp_135=0x7f0600bb;

  public static int dp_136=0x7f0600bc;

  public static int dp_137=0x7f0600bd;

  public static int dp_138=0x7f0600be;

  public static int dp_139=0x7f0600bf;

  public static int dp_14=0x7f0600c0;

  public static int dp_140=0x7f0600c1;

  public static int dp_141=0x7f0600c2;

  public static int dp_142=0x7f0600c3;

  public static int dp_143=0x7f0600c4;

  public static int dp_144=0x7f0600c5;

  public static int dp_145=0x7f0600c6;

  public static int dp_146=0x7f0600c7;

  public static int dp_147=0x7f0600c8;

  public static int dp_148=0x7f0600c9;

  public static int dp_149=0x7f0600ca;

  public static int dp_15=0x7f0600cb;

  public static int dp_150=0x7f0600cc;

  public static int dp_151=0x7f0600cd;

  public static int dp_152=0x7f0600ce;

  public static int dp_153=0x7f0600cf;

  public static int dp_154=0x7f0600d0;

  public static int dp_155=0x7f0600d1;

  public static int dp_156=0x7f0600d2;

  public static int dp_157=0x7f0600d3;

  public static int dp_158=0x7f0600d4;

  public static int dp_159=0x7f0600d5;

  public static int dp_16=0x7f0600d6;

  public static int dp_160=0x7f0600d7;

  public static int dp_161=0x7f0600d8;

  public static int dp_162=0x7f0600d9;

  public static int dp_163=0x7f0600da;

  public static int dp_164=0x7f0600db;

  public static int dp_165=0x7f0600dc;

  public static int dp_166=0x7f0600dd;

  public static int dp_167=0x7f0600de;

  public static int dp_168=0x7f0600df;

  public static int dp_169=0x7f0600e0;

  public static int dp_17=0x7f0600e1;

  public static int dp_170=0x7f0600e2;

  public static int dp_171=0x7f0600e3;

  public static int dp_172=0x7f0600e4;

  public static int dp_173=0x7f0600e5;

  public static int dp_174=0x7f0600e6;

  public static int dp_175=0x7f0600e7;

  public static int dp_176=0x7f0600e8;

  public static int dp_177=0x7f0600e9;

  public static int dp_178=0x7f0600ea;

  public static int dp_179=0x7f0600eb;

  public static int dp_18=0x7f0600ec;

  public static int dp_180=0x7f0600ed;

  public static int dp_181=0x7f0600ee;

  public static int dp_182=0x7f0600ef;

  public static int dp_183=0x7f0600f0;

  public static int dp_184=0x7f0600f1;

  public static int dp_185=0x7f0600f2;

  public static int dp_186=0x7f0600f3;

  public static int dp_187=0x7f0600f4;

  public static int dp_188=0x7f0600f5;

  public static int dp_189=0x7f0600f6;

  public static int dp_19=0x7f0600f7;

  public static int dp_190=0x7f0600f8;

  public static int dp_191=0x7f0600f9;

  public static int dp_192=0x7f0600fa;

  public static int dp_193=0x7f0600fb;

  public static int dp_194=0x7f0600fc;

  public static int dp_195=0x7f0600fd;

  public static int dp_196=0x7f0600fe;

  public static int dp_197=0x7f0600ff;

  public static int dp_198=0x7f060100;

  public static int dp_199=0x7f060101;

  /**
   * dp_1_5 at 0x102 sits after dp_199 at 0x101 and before dp_2 at 0x103: the underscore, code
   * 0x5f, sorts after every digit, whose codes run from 0x30 to 0x39.
   */
  public static int dp_1_5=0x7f060102;

  public static int dp_2=0x7f060103;

  public static int dp_20=0x7f060104;

  public static int dp_200=0x7f060105;

  public static int dp_201=0x7f060106;

  public static int dp_202=0x7f060107;

  public static int dp_203=0x7f060108;

  public static int dp_204=0x7f060109;

  public static int dp_205=0x7f06010a;

  public static int dp_206=0x7f06010b;

  public static int dp_207=0x7f06010c;

  public static int dp_208=0x7f06010d;

  public static int dp_209=0x7f06010e;

  public static int dp_21=0x7f06010f;

  public static int dp_210=0x7f060110;

  public static int dp_211=0x7f060111;

  public static int dp_212=0x7f060112;

  public static int dp_213=0x7f060113;

  public static int dp_214=0x7f060114;

  public static int dp_215=0x7f060115;

  public static int dp_216=0x7f060116;

  public static int dp_217=0x7f060117;

  public static int dp_218=0x7f060118;

  public static int dp_219=0x7f060119;

  public static int dp_22=0x7f06011a;

  public static int dp_220=0x7f06011b;

  public static int dp_221=0x7f06011c;

  public static int dp_222=0x7f06011d;

  public static int dp_223=0x7f06011e;

  public static int dp_224=0x7f06011f;

  public static int dp_225=0x7f060120;

  public static int dp_226=0x7f060121;

  public static int dp_227=0x7f060122;

  public static int dp_228=0x7f060123;

  public static int dp_229=0x7f060124;

  public static int dp_23=0x7f060125;

  public static int dp_230=0x7f060126;

  public static int dp_231=0x7f060127;

  public static int dp_232=0x7f060128;

  public static int dp_233=0x7f060129;

  public static int dp_234=0x7f06012a;

  public static int dp_235=0x7f06012b;

  public static int dp_236=0x7f06012c;

  public static int dp_237=0x7f06012d;

  public static int dp_238=0x7f06012e;

  public static int dp_239=0x7f06012f;

  public static int dp_24=0x7f060130;

  public static int dp_240=0x7f060131;

  public static int dp_241=0x7f060132;

  public static int dp_242=0x7f060133;

  public static int dp_243=0x7f060134;

  public static int dp_244=0x7f060135;

  public static int dp_245=0x7f060136;

  public static int dp_246=0x7f060137;

  public static int dp_247=0x7f060138;

  public static int dp_248=0x7f060139;

  public static int dp_249=0x7f06013a;

  public static int dp_25=0x7f06013b;

  public static int dp_250=0x7f06013c;

  public static int dp_251=0x7f06013d;

  public static int dp_252=0x7f06013e;

  public static int dp_253=0x7f06013f;

  public static int dp_254=0x7f060140;

  public static int dp_255=0x7f060141;

  public static int dp_256=0x7f060142;

  public static int dp_257=0x7f060143;

  public static int dp_258=0x7f060144;

  public static int dp_259=0x7f060145;

  public static int dp_26=0x7f060146;

  public static int dp_260=0x7f060147;

  public static int dp_261=0x7f060148;

  public static int dp_262=0x7f060149;

  public static int dp_263=0x7f06014a;

  public static int dp_264=0x7f06014b;

  public static int dp_265=0x7f06014c;

  public static int dp_266=0x7f06014d;

  public static int dp_267=0x7f06014e;

  public static int dp_268=0x7f06014f;

  public static int dp_269=0x7f060150;

  public static int dp_27=0x7f060151;

  public static int dp_270=0x7f060152;

  public static int dp_271=0x7f060153;

  public static int dp_272=0x7f060154;

  public static int dp_273=0x7f060155;

  public static int dp_274=0x7f060156;

  public static int dp_275=0x7f060157;

  public static int dp_276=0x7f060158;

  public static int dp_277=0x7f060159;

  public static int dp_278=0x7f06015a;

  public static int dp_279=0x7f06015b;

  public static int dp_28=0x7f06015c;

  public static int dp_280=0x7f06015d;

  public static int dp_281=0x7f06015e;

  public static int dp_282=0x7f06015f;

  public static int dp_283=0x7f060160;

  public static int dp_284=0x7f060161;

  public static int dp_285=0x7f060162;

  public static int dp_286=0x7f060163;

  public static int dp_287=0x7f060164;

  public static int dp_288=0x7f060165;

  public static int dp_289=0x7f060166;

  public static int dp_29=0x7f060167;

  public static int dp_290=0x7f060168;

  public static int dp_291=0x7f060169;

  public static int dp_292=0x7f06016a;

  public static int dp_293=0x7f06016b;

  public static int dp_294=0x7f06016c;

  public static int dp_295=0x7f06016d;

  public static int dp_296=0x7f06016e;

  public static int dp_297=0x7f06016f;

  public static int dp_298=0x7f060170;

  public static int dp_299=0x7f060171;

  /**
   * dp_2_5 at 0x172 closes the dp_2 group after dp_299 at 0x171, by the same underscore rule.
   */
  public static int dp_2_5=0x7f060172;

  public static int dp_3=0x7f060173;

  public static int dp_30=0x7f060174;

  public static int dp_300=0x7f060175;

  public static int dp_301=0x7f060176;

  public static int dp_302=0x7f060177;

  public static int dp_303=0x7f060178;

  public static int dp_304=0x7f060179;

  public static int dp_305=0x7f06017a;

  public static int dp_306=0x7f06017b;

  public static int dp_307=0x7f06017c;

  public static int dp_308=0x7f06017d;

  public static int dp_309=0x7f06017e;

  public static int dp_31=0x7f06017f;

  public static int dp_310=0x7f060180;

  public static int dp_311=0x7f060181;

  public static int dp_312=0x7f060182;

  public static int dp_313=0x7f060183;

  public static int dp_314=0x7f060184;

  public static int dp_315=0x7f060185;

  public static int dp_316=0x7f060186;

  public static int dp_317=0x7f060187;

  public static int dp_318=0x7f060188;

  public static int dp_319=0x7f060189;

  public static int dp_32=0x7f06018a;

  public static int dp_320=0x7f06018b;

  public static int dp_321=0x7f06018c;

  public static int dp_322=0x7f06018d;

  public static int dp_323=0x7f06018e;

  public static int dp_324=0x7f06018f;

  public static int dp_325=0x7f060190;

  public static int dp_326=0x7f060191;

  public static int dp_327=0x7f060192;

  public static int dp_328=0x7f060193;

  public static int dp_329=0x7f060194;

  public static int dp_33=0x7f060195;

  public static int dp_330=0x7f060196;

  public static int dp_331=0x7f060197;

  public static int dp_332=0x7f060198;

  public static int dp_333=0x7f060199;

  public static int dp_334=0x7f06019a;

  public static int dp_335=0x7f06019b;

  public static int dp_336=0x7f06019c;

  public static int dp_337=0x7f06019d;

  public static int dp_338=0x7f06019e;

  public static int dp_339=0x7f06019f;

  public static int dp_34=0x7f0601a0;

  public static int dp_340=0x7f0601a1;

  public static int dp_341=0x7f0601a2;

  public static int dp_342=0x7f0601a3;

  public static int dp_343=0x7f0601a4;

  public static int dp_344=0x7f0601a5;

  public static int dp_345=0x7f0601a6;

  public static int dp_346=0x7f0601a7;

  public static int dp_347=0x7f0601a8;

  public static int dp_348=0x7f0601a9;

  public static int dp_349=0x7f0601aa;

  public static int dp_35=0x7f0601ab;

  public static int dp_350=0x7f0601ac;

  public static int dp_351=0x7f0601ad;

  public static int dp_352=0x7f0601ae;

  public static int dp_353=0x7f0601af;

  public static int dp_354=0x7f0601b0;

  public static int dp_355=0x7f0601b1;

  public static int dp_356=0x7f0601b2;

  public static int dp_357=0x7f0601b3;

  public static int dp_358=0x7f0601b4;

  public static int dp_359=0x7f0601b5;

  public static int dp_36=0x7f0601b6;

  /**
   * Past dp_360 the names step to dp_365, dp_370 and a few other values, yet indexes stay
   * consecutive, because numbering counts the names present, not the numbers in them.
   */
  public static int dp_360=0x7f0601b7;

  public static int dp_365=0x7f0601b8;

  public static int dp_37=0x7f0601b9;

  public static int dp_370=0x7f0601ba;

  public static int dp_38=0x7f0601bb;

  public static int dp_39=0x7f0601bc;

  public static int dp_3_5=0x7f0601bd;

  public static int dp_4=0x7f0601be;

  public static int dp_40=0x7f0601bf;

  /**
   * dp_400 at 0x1c0 falls between dp_40 and dp_41, so a three-digit name sits inside the two-digit
   * run wherever its first two digits match.
   */
  public static int dp_400=0x7f0601c0;

  public static int dp_41=0x7f0601c1;

  public static int dp_410=0x7f0601c2;

  public static int dp_42=0x7f0601c3;

  public static int dp_422=0x7f0601c4;

  public static int dp_43=0x7f0601c5;

  public static int dp_44=0x7f0601c6;

  public static int dp_45=0x7f0601c7;

  public static int dp_46=0x7f0601c8;

  public static int dp_47=0x7f0601c9;

  public static int dp_472=0x7f0601ca;

  public static int dp_48=0x7f0601cb;

  public static int dp_49=0x7f0601cc;

  public static int dp_4_5=0x7f0601cd;

  /**
   * dp_5 at 0x1ce follows dp_4_5 at 0x1cd; each single-digit name opens a group followed by its
   * longer extensions in text order.
   */
  public static int dp_5=0x7f0601ce;

  public static int dp_50=0x7f0601cf;

  public static int dp_500=0x7f0601d0;

  public static int dp_51=0x7f0601d1;

  public static int dp_52=0x7f0601d2;

  public static int dp_53=0x7f0601d3;

  public static int dp_54=0x7f0601d4;

  public static int dp_55=0x7f0601d5;

  public static int dp_56=0x7f0601d6;

  public static int dp_57=0x7f0601d7;

  public static int dp_58=0x7f0601d8;

  /**
   * dp_59 takes 0x1da although dp_58 holds 0x1d8; this is the one break in the dp_ indexes, so
   * offset arithmetic across these names fails past this point.
   */
  public static int dp_59=0x7f0601da;

  public static int dp_6=0x7f0601db;

  public static int dp_60=0x7f0601dc;

  public static int dp_600=0x7f0601dd;

  public static int dp_61=0x7f0601de;

  public static int dp_62=0x7f0601df;

  public static int dp_63=0x7f0601e0;

  public static int dp_64=0x7f0601e1;

  public static int dp_640=0x7f0601e2;

  public static int dp_65=0x7f0601e3;

  public static int dp_66=0x7f0601e4;

  public static int dp_67=0x7f0601e5;

  public static int dp_68=0x7f0601e6;

  public static int dp_69=0x7f0601e7;

  public static int dp_7=0x7f0601e8;

  public static int dp_70=0x7f0601e9;

  public static int dp_71=0x7f0601ea;

  public static int dp_72=0x7f0601eb;

  /**
   * dp_720 at 0x1ec lies between dp_72 and dp_73, the same prefix rule that places dp_640 after
   * dp_64.
   */
  public static int dp_720=0x7f0601ec;

  public static int dp_73=0x7f0601ed;

  public static int dp_74=0x7f0601ee;

  public static int dp_75=0x7f0601ef;

  public static int dp_76=0x7f0601f0;

  public static int dp_77=0x7f0601f1;

  public static int dp_78=0x7f0601f2;

  public static int dp_79=0x7f0601f3;

  public static int dp_8=0x7f0601f4;

  public static int dp_80=0x7f0601f5;

  public static int dp_81=0x7f0601f6;

  public static int dp_82=0x7f0601f7;

  public static int dp_83=0x7f0601f8;

  public static int dp_84=0x7f0601f9;

  public static int dp_85=0x7f0601fa;

  public static int dp_86=0x7f0601fb;

  public static int dp_87=0x7f0601fc;

  public static int dp_88=0x7f0601fd;

  public static int dp_89=0x7f0601fe;

  /**
   * dp_9 at 0x1ff and dp_90 at 0x200 are neighbouring entries; the carry into the third hex digit
   * is just the count going on.
   */
  public static int dp_9=0x7f0601ff;

  public static int dp_90=0x7f060200;

  public static int dp_91=0x7f060201;

  public static int dp_92=0x7f060202;

  public static int dp_93=0x7f060203;

  public static int dp_94=0x7f060204;

  public static int dp_95=0x7f060205;

  public static int dp_96=0x7f060206;

  public static int dp_97=0x7f060207;

  public static int dp_98=0x7f060208;

  public static int dp_99=0x7f060209;

  /**
   * dp_m_1 at 0x20a follows dp_99 at 0x209 because m sorts after every digit, and the dp_m_ group
   * is ordered as text, giving dp_m_10, dp_m_12 and then dp_m_2.
   */
  public static int dp_m_1=0x7f06020a;

  public static int dp_m_10=0x7f06020b;

  public static int dp_m_12=0x7f06020c;

  public static int dp_m_2=0x7f06020d;

  public static int dp_m_20=0x7f06020e;

  public static int dp_m_30=0x7f06020f;

  public static int dp_m_5=0x7f060210;

  public static int dp_m_60=0x7f060211;

  /**
   * dp_m_8 at 0x212 is the last dp_ entry; the next field in this class starts far higher.
   */
  public static int dp_m_8=0x7f060212;

  /**
   * sp_10 jumps to 0x2d9 from dp_m_8 at 0x212, and the 198 indexes between them belong to no field
   * here.
   */
  public static int sp_10=0x7f0602d9;

  public static int sp_11=0x7f0602da;

  public static int sp_12=0x7f0602db;

  public static int sp_13=0x7f0602dc;

  public static int sp_14=0x7f0602dd;

  public static int sp_15=0x7f0602de;

  public static int sp_16=0x7f0602df;

  public static int sp_17=0x7f0602e0;

  public static int sp_18=0x7f0602e1;

  public static int sp_19=0x7f0602e2;

  public static int sp_20=0x7f0602e3;

  public static int sp_21=0x7f0602e4;

  public static int sp_22=0x7f0602e5;

  public static int sp_23=0x7f0602e6;

  public static int sp_24=0x7f0602e7;

  public static int sp_25=0x7f0602e8;

  public static int sp_26=0x7f0602e9;

  public static int sp_27=0x7f0602ea;

  public static int sp_28=0x7f0602eb;

  /**
   * sp_30 follows sp_28 directly at 0x2ec; above 28 the sp_ names step by two up to sp_42, then
   * sp_48 follows at 0x2f3.
   */
  public static int sp_30=0x7f0602ec;

  public static int sp_32=0x7f0602ed;

  public static int sp_34=0x7f0602ee;

  public static int sp_36=0x7f0602ef;

  public static int sp_38=0x7f0602f0;

  public static int sp_40=0x7f0602f1;

  public static int sp_42=0x7f0602f2;

  public static int sp_48=0x7f0602f3;

  /**
   * sp_6 at 0x2f4 comes after sp_48 at 0x2f3 since 6 sorts after 4, so sp_6 through sp_9 hold the
   * highest indexes in this class.
   */
  public static int sp_6=0x7f0602f4;

  public static int sp_7=0x7f0602f5;

  public static int sp_8=0x7f0602f6;

  public static int sp_9=0x7f0602f7;

  /**
   * The private constructor blocks instantiation, leaving this final class a holder of static
   * fields only.
   */
  private R$dimen() {}
}
