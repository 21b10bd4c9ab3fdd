/*
 * Pairs each lowercase phoneme code with an IPA symbol and a raw resource id. parse turns an input
 * string into a constant by comparing its toLowerCase form against every code, falling back to
 * UNKNOWN. getPhoneSoundId goes through parse to pick the resource id, so it accepts the same
 * inputs. The sound lookup returns null when a constant has no branch.
 */
package com.galteren.android.core.lib.utils.phoneme

import com.galteren.android.core.lib.R as CoreR
import com.galteren.android.core.lib.utils.string.toLowerCase

/**
 * phoneme is private and read only by parse; phonemeSymbol is the public IPA form.
 */
enum class Phoneme(private val phoneme: String, val phonemeSymbol: String) {

    AA("aa", "ɑ"),
    AE("ae", "æ"),
    AH("ah", "ə"),
    AO("ao", "ɔ"),
    AW("aw", "aʊ"),
    AY("ay", "aɪ"),
    B("b", "b"),
    CH("ch", "tʃ"),
    D("d", "d"),
    DH("dh", "ð"),
    EH("eh", "ɛ"),
    ER("er", "ɝ"),
    EY("ey", "eɪ"),
    F("f", "f"),
    G("g", "g"),
    HH("hh", "h"),
    IH("ih", "ɪ"),
    IY("iy", "i"),
    JH("jh", "dʒ"),
    K("k", "k"),
    L("l", "l"),
    M("m", "m"),
    N("n", "n"),
    NG("ng", "ŋ"),
    OW("ow", "oʊ"),
    OY("oy", "ɔɪ"),
    P("p", "p"),
    R("r", "ɹ"),
    S("s", "s"),
    SH("sh", "ʃ"),
    T("t", "t"),
    TH("th", "θ"),
    UH("uh", "ʊ"),
    UW("uw", "u"),
    V("v", "v"),
    W("w", "w"),
    X("x", "x"),
    Y("y", "j"),
    Z("z", "z"),
    ZH("zh", "ʒ"),
    /**
     * Fallback returned by parse for any unmatched input; it has no raw resource.
     */
    UNKNOWN("", "");

    companion object {
        /**
         * Each call scans all constants in order. Only the input goes through toLowerCase, because
         * the stored codes are already lowercase.
         */
        fun parse(phoneme: String): Phoneme = values().find { it.phoneme == phoneme.toLowerCase() } ?: UNKNOWN

        /**
         * Returns null for X and UNKNOWN, the only constants without a branch; every other
         * constant maps to the raw resource named after its code.
         */
        fun getPhoneSoundId(phoneme: String): Int? {
            return when (parse(phoneme)) {
                AA -> CoreR.raw.ec_phoneme_aa
                AE -> CoreR.raw.ec_phoneme_ae
                AH -> CoreR.raw.ec_phoneme_ah
                AO -> CoreR.raw.ec_phoneme_ao
                AW -> CoreR.raw.ec_phoneme_aw
                AY -> CoreR.raw.ec_phoneme_ay
                B -> CoreR.raw.ec_phoneme_b
                CH -> CoreR.raw.ec_phoneme_ch
                D -> CoreR.raw.ec_phoneme_d
                DH -> CoreR.raw.ec_phoneme_dh
                EH -> CoreR.raw.ec_phoneme_eh
                ER -> CoreR.raw.ec_phoneme_er
                EY -> CoreR.raw.ec_phoneme_ey
                F -> CoreR.raw.ec_phoneme_f
                G -> CoreR.raw.ec_phoneme_g
                HH -> CoreR.raw.ec_phoneme_hh
                IH -> CoreR.raw.ec_phoneme_ih
                IY -> CoreR.raw.ec_phoneme_iy
                JH -> CoreR.raw.ec_phoneme_jh
                K -> CoreR.raw.ec_phoneme_k
                L -> CoreR.raw.ec_phoneme_l
                M -> CoreR.raw.ec_phoneme_m
                N -> CoreR.raw.ec_phoneme_n
                NG -> CoreR.raw.ec_phoneme_ng
                OW -> CoreR.raw.ec_phoneme_ow
                OY -> CoreR.raw.ec_phoneme_oy
                P -> CoreR.raw.ec_phoneme_p
                R -> CoreR.raw.ec_phoneme_r
                S -> CoreR.raw.ec_phoneme_s
                SH -> CoreR.raw.ec_phoneme_sh
                T -> CoreR.raw.ec_phoneme_t
                TH -> CoreR.raw.ec_phoneme_th
                UH -> CoreR.raw.ec_phoneme_uh
                UW -> CoreR.raw.ec_phoneme_uw
                V -> CoreR.raw.ec_phoneme_v
                W -> CoreR.raw.ec_phoneme_w
                Y -> CoreR.raw.ec_phoneme_y
                Z -> CoreR.raw.ec_phoneme_z
                ZH -> CoreR.raw.ec_phoneme_zh
                else -> null
            }
        }
    }
}
