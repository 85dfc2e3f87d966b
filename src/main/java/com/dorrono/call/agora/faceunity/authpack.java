/*
 * Builds a fixed 1237-byte array at run time, one index at a time. createAuthBlock starts from an
 * all-zero buffer. For each index it writes a short run of candidate values in rising order and
 * keeps the first one for which sha1_32 of the whole buffer equals a hard-coded int. sha1_32 is
 * the only check: it reduces a SHA-1 digest to its first four bytes, read as a big-endian int.
 * Every check hashes the entire buffer, so each expected value depends on the values already
 * chosen for earlier indexes and on the zeros still after the current one, which means the loops
 * must run in the order written. No state is shared between calls, and each call rebuilds and
 * returns a new array.
 */
package com.dorrono.call.agora.faceunity;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields, so callers need no instance and calls share nothing but
 * their arguments.
 */
public class authpack {
    /**
     * Returns the first 32 bits of the SHA-1 digest of data. The builder compares only this value,
     * not the full 20-byte digest, so a candidate is accepted when these four bytes agree even if
     * the rest of the digest differs.
     */
    public static int sha1_32(byte[] data){
        try {
            // A new MessageDigest is created on every call, so calls never share digest state. The
            // cost is one provider lookup for each candidate the builder tries.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            // digest(data) hashes the array from index 0 to its last element and only reads it.
            // The builder can therefore keep changing buf between calls without copying it.
            byte[] ret = digest.digest(data);
            // Each byte is masked with 0xff before shifting so that a negative byte does not fill
            // the upper bits with ones. Example: digest bytes 0x12, 0x34, 0x56, 0x78 give
            // 0x12345678, which is 305419896. A first byte of 0x80 or more sets the sign bit,
            // which is why many expected values in the builder are negative.
            return ((int)(ret[0]&0xff) << 24)|((int)(ret[1]&0xff) << 16)|
                    ((int)(ret[2]&0xff) << 8) | (int)((ret[3] & 0xff) << 0);
        } catch (Exception e) {
            // Any exception, such as the algorithm name not being found, yields 0. The builder
            // then sees 0 for every candidate, so a loop can stop early only where its expected
            // value is 0. Any other loop runs out and leaves its index at its last candidate.
            return 0;
        }
    }
    // Rebuilds the auth data byte by byte: each byte takes the first candidate whose running SHA-1 prefix matches.
    public static byte[] createAuthBlock(){
        // The array length is part of every hash: each check covers all 1237 bytes, and indexes
        // not yet set are still 0 from Java's default initialisation. Changing the length would
        // change every expected value, and no loop would find its match.
        byte[] buf = new byte[1237];
        // Each loop fixes one index by trying candidates in rising order until the four-byte hash
        // matches. Index 0 tries 109 through 116, 8 values, while indexes 1 to 1236 are still 0.
        for(int i=0;i<8;i++){
            buf[0] = (byte)(109+i);
            // If none of the 8 candidates matches, the loop ends normally and buf[0] keeps 116,
            // the last value written. The method gives no signal of this, and the hashes computed
            // by every later loop then include that value.
            if(sha1_32(buf) == -495315609) break;
        }
        // Index 1 tries -86 through -70, 17 values. Its expected hash was computed with index 0
        // already at its chosen value, which is why the loops cannot be reordered.
        for(int i=0;i<17;i++){
            buf[1] = (byte)(-86+i);
            if(sha1_32(buf) == 1928540623) break;
        }
        // Index 2 tries -90 through -86, 5 values. It costs at most 5 full SHA-1 passes over the
        // 1237-byte array.
        for(int i=0;i<5;i++){
            buf[2] = (byte)(-90+i);
            if(sha1_32(buf) == 1219249753) break;
        }
        // Index 3 tries 16 through 44, 29 values. The loop counter i is local to this loop; only
        // buf carries state from one loop to the next.
        for(int i=0;i<29;i++){
            buf[3] = (byte)(16+i);
            if(sha1_32(buf) == -1290517906) break;
        }
        // Index 4 tries -17 through -1, 17 values. Java bytes are signed, so -1 is stored as the
        // bit pattern 0xFF and needs no conversion here.
        for(int i=0;i<17;i++){
            buf[4] = (byte)(-17+i);
            if(sha1_32(buf) == -601854689) break;
        }
        // Index 5 tries 86 through 95, 10 values. If none matches, index 5 keeps 95.
        for(int i=0;i<10;i++){
            buf[5] = (byte)(86+i);
            if(sha1_32(buf) == 1092530501) break;
        }
        // Index 6 tries -93 through -74, 20 values. The expected value is negative, so the
        // matching digest must start with a byte of 0x80 or more.
        for(int i=0;i<20;i++){
            buf[6] = (byte)(-93+i);
            if(sha1_32(buf) == -1011848101) break;
        }
        // Index 7 tries 78 through 91, 14 values. As with every loop, the first matching candidate
        // wins even if a later one would also match, because break leaves the loop at once.
        for(int i=0;i<14;i++){
            buf[7] = (byte)(78+i);
            if(sha1_32(buf) == -147871863) break;
        }
        // Index 8 tries 111 through 118, 8 values. The expected value is positive, so the matching
        // digest starts with a byte below 0x80.
        for(int i=0;i<8;i++){
            buf[8] = (byte)(111+i);
            if(sha1_32(buf) == 1869838449) break;
        }
        // Index 9 tries -39 through -21, 19 values. It is hashed together with indexes 0 to 8 as
        // chosen and 1227 trailing zeros.
        for(int i=0;i<19;i++){
            buf[9] = (byte)(-39+i);
            if(sha1_32(buf) == -801964071) break;
        }
        // Index 10 tries -2 through 7, 10 values, so the range crosses zero. The third candidate,
        // i equal to 2, writes 0, the same value the index started with.
        for(int i=0;i<10;i++){
            buf[10] = (byte)(-2+i);
            if(sha1_32(buf) == -2005738009) break;
        }
        // Index 11 tries 1 through 22, 22 values. If none matches, index 11 keeps 22.
        for(int i=0;i<22;i++){
            buf[11] = (byte)(1+i);
            if(sha1_32(buf) == -2123801310) break;
        }
        // Index 12 tries -98 through -90, 9 values. It costs at most 9 hashes.
        for(int i=0;i<9;i++){
            buf[12] = (byte)(-98+i);
            if(sha1_32(buf) == 2137068187) break;
        }
        // Index 13 tries -29 through -4, 26 values. The whole range is negative, so a match always
        // leaves a value with its top bit set.
        for(int i=0;i<26;i++){
            buf[13] = (byte)(-29+i);
            if(sha1_32(buf) == 1599731622) break;
        }
        // Index 14 tries -117 through -109, 9 values. The expected value is negative, so the first
        // digest byte of the match is 0x80 or more.
        for(int i=0;i<9;i++){
            buf[14] = (byte)(-117+i);
            if(sha1_32(buf) == -1212779767) break;
        }
        // Index 15 tries 82 through 89, 8 values. If none matches, index 15 keeps 89.
        for(int i=0;i<8;i++){
            buf[15] = (byte)(82+i);
            if(sha1_32(buf) == -45955173) break;
        }
        // Index 16 tries -70 through -59, 12 values. It is checked only after index 15 is final.
        for(int i=0;i<12;i++){
            buf[16] = (byte)(-70+i);
            if(sha1_32(buf) == -1617339489) break;
        }
        // Index 17 tries -111 through -85, 27 values. This is one of the longer searches, at up to
        // 27 full-array hashes.
        for(int i=0;i<27;i++){
            buf[17] = (byte)(-111+i);
            if(sha1_32(buf) == -1659317224) break;
        }
        // Index 18 tries 92 through 115, 24 values. If none matches, index 18 keeps 115.
        for(int i=0;i<24;i++){
            buf[18] = (byte)(92+i);
            if(sha1_32(buf) == -1864965237) break;
        }
        // Index 19 tries -49 through -30, 20 values. The expected value is negative.
        for(int i=0;i<20;i++){
            buf[19] = (byte)(-49+i);
            if(sha1_32(buf) == -1372597113) break;
        }
        // Index 20 tries -87 through -79, 9 values. It costs at most 9 hashes.
        for(int i=0;i<9;i++){
            buf[20] = (byte)(-87+i);
            if(sha1_32(buf) == -1897351171) break;
        }
        // Index 21 tries -75 through -61, 15 values. If none matches, index 21 keeps -61.
        for(int i=0;i<15;i++){
            buf[21] = (byte)(-75+i);
            if(sha1_32(buf) == -676054074) break;
        }
        // Index 22 tries 101 through 111, 11 values. The expected value is positive, so the first
        // digest byte of the match is below 0x80.
        for(int i=0;i<11;i++){
            buf[22] = (byte)(101+i);
            if(sha1_32(buf) == 1960100887) break;
        }
        // Index 23 tries -75 through -58, 18 values. It starts at the same value as index 21's
        // range but has its own expected hash.
        for(int i=0;i<18;i++){
            buf[23] = (byte)(-75+i);
            if(sha1_32(buf) == -1752340631) break;
        }
        // Index 24 tries -24 through -14, 11 values. If none matches, index 24 keeps -14.
        for(int i=0;i<11;i++){
            buf[24] = (byte)(-24+i);
            if(sha1_32(buf) == -924561682) break;
        }
        // Index 25 tries -128, -127 and -126, only 3 values. -128 is the smallest value a Java
        // byte holds, so the cast does not change it.
        for(int i=0;i<3;i++){
            buf[25] = (byte)(-128+i);
            if(sha1_32(buf) == 1555254146) break;
        }
        // Index 26 tries 79 through 95, 17 values. If none matches, index 26 keeps 95.
        for(int i=0;i<17;i++){
            buf[26] = (byte)(79+i);
            if(sha1_32(buf) == 1658903229) break;
        }
        // Index 27 tries -94 through -66, 29 values. That is up to 29 full-array hashes.
        for(int i=0;i<29;i++){
            buf[27] = (byte)(-94+i);
            if(sha1_32(buf) == 1276357257) break;
        }
        // Index 28 tries 116 through 125, 10 values. The range stays below 127, so the byte cast
        // keeps each value unchanged.
        for(int i=0;i<10;i++){
            buf[28] = (byte)(116+i);
            if(sha1_32(buf) == -713889494) break;
        }
        // Index 29 tries -128 through -101, 28 values, starting at the lowest byte value.
        for(int i=0;i<28;i++){
            buf[29] = (byte)(-128+i);
            if(sha1_32(buf) == 543212840) break;
        }
        // Index 30 tries 32 through 52, 21 values. If none matches, index 30 keeps 52.
        for(int i=0;i<21;i++){
            buf[30] = (byte)(32+i);
            if(sha1_32(buf) == 1744796846) break;
        }
        // Index 31 tries 100 through 108, 9 values. It costs at most 9 hashes.
        for(int i=0;i<9;i++){
            buf[31] = (byte)(100+i);
            if(sha1_32(buf) == 1569859889) break;
        }
        // Index 32 tries 106 through 127, 22 values. The last candidate is exactly 127, the
        // largest value a byte holds, so the cast does not wrap. A 23rd candidate would have been
        // 128 and wrapped to -128.
        for(int i=0;i<22;i++){
            buf[32] = (byte)(106+i);
            if(sha1_32(buf) == -2083782454) break;
        }
        // Index 33 tries 88 through 107, 20 values. The expected value is positive.
        for(int i=0;i<20;i++){
            buf[33] = (byte)(88+i);
            if(sha1_32(buf) == 1250047469) break;
        }
        // Index 34 tries 114 through 127, 14 values. Like index 32, it ends at 127 without
        // wrapping.
        for(int i=0;i<14;i++){
            buf[34] = (byte)(114+i);
            if(sha1_32(buf) == -1905528456) break;
        }
        // Index 35 tries 94 through 108, 15 values. If none matches, index 35 keeps 108.
        for(int i=0;i<15;i++){
            buf[35] = (byte)(94+i);
            if(sha1_32(buf) == 373195722) break;
        }
        // Index 36 tries -116 through -103, 14 values. The expected value is positive.
        for(int i=0;i<14;i++){
            buf[36] = (byte)(-116+i);
            if(sha1_32(buf) == 975034257) break;
        }
        // Index 37 tries 13 through 28, 16 values. The expected value is negative, so the first
        // digest byte of the match is 0x80 or more.
        for(int i=0;i<16;i++){
            buf[37] = (byte)(13+i);
            if(sha1_32(buf) == -1592967581) break;
        }
        // Index 38 tries -71 through -66, 6 values. It costs at most 6 hashes.
        for(int i=0;i<6;i++){
            buf[38] = (byte)(-71+i);
            if(sha1_32(buf) == 882481821) break;
        }
        // Index 39 tries -26 through 2, 29 values, crossing zero at i equal to 26.
        for(int i=0;i<29;i++){
            buf[39] = (byte)(-26+i);
            if(sha1_32(buf) == 420556442) break;
        }
        // Index 40 tries 17 through 26, 10 values. The expected value, 8787746, is below 2 to the
        // 24th, so the matching digest starts with a zero byte.
        for(int i=0;i<10;i++){
            buf[40] = (byte)(17+i);
            if(sha1_32(buf) == 8787746) break;
        }
        // Index 41 tries -7 through 12, 20 values. The range crosses zero.
        for(int i=0;i<20;i++){
            buf[41] = (byte)(-7+i);
            if(sha1_32(buf) == 61503353) break;
        }
        // Index 42 tries 46 through 65, 20 values. If none matches, index 42 keeps 65.
        for(int i=0;i<20;i++){
            buf[42] = (byte)(46+i);
            if(sha1_32(buf) == -2120106994) break;
        }
        // Index 43 tries -102 through -93, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[43] = (byte)(-102+i);
            if(sha1_32(buf) == 81543248) break;
        }
        // Index 44 tries 45 through 62, 18 values. The expected value is negative.
        for(int i=0;i<18;i++){
            buf[44] = (byte)(45+i);
            if(sha1_32(buf) == -1677498149) break;
        }
        // Index 45 tries 115 through 124, 10 values. The cast leaves all of them unchanged.
        for(int i=0;i<10;i++){
            buf[45] = (byte)(115+i);
            if(sha1_32(buf) == 1236091844) break;
        }
        // Index 46 tries 117 through 127, 11 values, ending exactly at the top of the byte range.
        for(int i=0;i<11;i++){
            buf[46] = (byte)(117+i);
            if(sha1_32(buf) == -2112018177) break;
        }
        // Index 47 tries -32 through -20, 13 values. If none matches, index 47 keeps -20.
        for(int i=0;i<13;i++){
            buf[47] = (byte)(-32+i);
            if(sha1_32(buf) == 1435262999) break;
        }
        // Index 48 tries 51 through 54, 4 values. A miss costs only 4 hashes but leaves 54 in
        // place.
        for(int i=0;i<4;i++){
            buf[48] = (byte)(51+i);
            if(sha1_32(buf) == 102445623) break;
        }
        // Index 49 tries 89 through 108, 20 values. The expected value is negative.
        for(int i=0;i<20;i++){
            buf[49] = (byte)(89+i);
            if(sha1_32(buf) == -221496639) break;
        }
        // Index 50 tries -102 through -92, 11 values. It is hashed with indexes 0 to 49 as chosen.
        for(int i=0;i<11;i++){
            buf[50] = (byte)(-102+i);
            if(sha1_32(buf) == -409504502) break;
        }
        // Index 51 tries 114 through 127, 14 values, reaching the top of the byte range without
        // wrapping.
        for(int i=0;i<14;i++){
            buf[51] = (byte)(114+i);
            if(sha1_32(buf) == 1898585151) break;
        }
        // Index 52 tries -65 through -47, 19 values. If none matches, index 52 keeps -47.
        for(int i=0;i<19;i++){
            buf[52] = (byte)(-65+i);
            if(sha1_32(buf) == -687895981) break;
        }
        // Index 53 tries -50 through -42, 9 values. The expected value is positive.
        for(int i=0;i<9;i++){
            buf[53] = (byte)(-50+i);
            if(sha1_32(buf) == 2060399590) break;
        }
        // Index 54 tries -36 through -26, 11 values. The expected value is negative.
        for(int i=0;i<11;i++){
            buf[54] = (byte)(-36+i);
            if(sha1_32(buf) == -350486050) break;
        }
        // Index 55 tries 115 through 127, 13 values, ending exactly at 127.
        for(int i=0;i<13;i++){
            buf[55] = (byte)(115+i);
            if(sha1_32(buf) == 1427769802) break;
        }
        // Index 56 tries -36 through -20, 17 values. It shares its starting value with index 54
        // but extends further.
        for(int i=0;i<17;i++){
            buf[56] = (byte)(-36+i);
            if(sha1_32(buf) == 2019386417) break;
        }
        // Index 57 tries 4 through 12, 9 values. If none matches, index 57 keeps 12.
        for(int i=0;i<9;i++){
            buf[57] = (byte)(4+i);
            if(sha1_32(buf) == -1074693680) break;
        }
        // Index 58 tries -82 through -69, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[58] = (byte)(-82+i);
            if(sha1_32(buf) == -145272809) break;
        }
        for(int i=0;i<15;i++){
            buf[59] = (byte)(-12+i);
            if(sha1_32(buf) == -145272809) break;
        }
        // Index 60 tries 1 through 15, 15 values. If none matches, index 60 keeps 15.
        for(int i=0;i<15;i++){
            buf[60] = (byte)(1+i);
            if(sha1_32(buf) == -1487646578) break;
        }
        // Index 61 tries 112 through 127, 16 values, reaching the largest byte value without
        // wrapping.
        for(int i=0;i<16;i++){
            buf[61] = (byte)(112+i);
            if(sha1_32(buf) == 1868692601) break;
        }
        // Index 62 tries -56 through -41, 16 values. The expected value is positive.
        for(int i=0;i<16;i++){
            buf[62] = (byte)(-56+i);
            if(sha1_32(buf) == 346758698) break;
        }
        // Index 63 tries 31 through 40, 10 values. It costs at most 10 hashes.
        for(int i=0;i<10;i++){
            buf[63] = (byte)(31+i);
            if(sha1_32(buf) == 1767985386) break;
        }
        // Index 64 tries -45 through -32, 14 values. If none matches, index 64 keeps -32.
        for(int i=0;i<14;i++){
            buf[64] = (byte)(-45+i);
            if(sha1_32(buf) == 1081865415) break;
        }
        // Index 65 tries -116 through -112, 5 values. The expected value is negative.
        for(int i=0;i<5;i++){
            buf[65] = (byte)(-116+i);
            if(sha1_32(buf) == -2010728099) break;
        }
        // Index 66 tries -116 through -106, 11 values. It starts where index 65 started but is
        // checked against its own expected hash.
        for(int i=0;i<11;i++){
            buf[66] = (byte)(-116+i);
            if(sha1_32(buf) == 2087475717) break;
        }
        // Index 67 tries -55 through -36, 20 values. The expected value is positive.
        for(int i=0;i<20;i++){
            buf[67] = (byte)(-55+i);
            if(sha1_32(buf) == 1238250921) break;
        }
        // Index 68 tries -128 through -106, 23 values, beginning at the smallest byte value.
        for(int i=0;i<23;i++){
            buf[68] = (byte)(-128+i);
            if(sha1_32(buf) == -1743454418) break;
        }
        // Index 69 tries 68 through 89, 22 values. If none matches, index 69 keeps 89.
        for(int i=0;i<22;i++){
            buf[69] = (byte)(68+i);
            if(sha1_32(buf) == 564609957) break;
        }
        // Index 70 tries -79 through -68, 12 values. The expected value is positive.
        for(int i=0;i<12;i++){
            buf[70] = (byte)(-79+i);
            if(sha1_32(buf) == 485220065) break;
        }
        // Index 71 tries -30 through -16, 15 values. It costs at most 15 hashes.
        for(int i=0;i<15;i++){
            buf[71] = (byte)(-30+i);
            if(sha1_32(buf) == 219482617) break;
        }
        // Index 72 tries -33 through -15, 19 values. If none matches, index 72 keeps -15.
        for(int i=0;i<19;i++){
            buf[72] = (byte)(-33+i);
            if(sha1_32(buf) == 1339439405) break;
        }
        // Index 73 tries 119 through 127, 9 values, ending at 127.
        for(int i=0;i<9;i++){
            buf[73] = (byte)(119+i);
            if(sha1_32(buf) == -1857731837) break;
        }
        // Index 74 tries 68 through 73, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[74] = (byte)(68+i);
            if(sha1_32(buf) == 2037115199) break;
        }
        // Index 75 tries -115 through -93, 23 values. The expected value is negative.
        for(int i=0;i<23;i++){
            buf[75] = (byte)(-115+i);
            if(sha1_32(buf) == -937414704) break;
        }
        // Index 76 tries -122 through -111, 12 values. If none matches, index 76 keeps -111.
        for(int i=0;i<12;i++){
            buf[76] = (byte)(-122+i);
            if(sha1_32(buf) == 1019041484) break;
        }
        // Index 77 tries -125 through -111, 15 values, ending on the same value as index 76's last
        // candidate.
        for(int i=0;i<15;i++){
            buf[77] = (byte)(-125+i);
            if(sha1_32(buf) == -292038741) break;
        }
        // Index 78 tries 18 through 44, 27 values. That is up to 27 hashes.
        for(int i=0;i<27;i++){
            buf[78] = (byte)(18+i);
            if(sha1_32(buf) == -1652410815) break;
        }
        // Index 79 tries 71 through 95, 25 values. The expected value is positive.
        for(int i=0;i<25;i++){
            buf[79] = (byte)(71+i);
            if(sha1_32(buf) == 417547449) break;
        }
        // Index 80 tries 79 through 85, 7 values. If none matches, index 80 keeps 85.
        for(int i=0;i<7;i++){
            buf[80] = (byte)(79+i);
            if(sha1_32(buf) == -994886869) break;
        }
        for(int i=0;i<17;i++){
            buf[81] = (byte)(71+i);
            if(sha1_32(buf) == -559382833) break;
        }
        for(int i=0;i<16;i++){
            buf[82] = (byte)(-77+i);
            if(sha1_32(buf) == -1346143108) break;
        }
        for(int i=0;i<15;i++){
            buf[83] = (byte)(38+i);
            if(sha1_32(buf) == -901258509) break;
        }
        // Index 84 tries -116 through -92, 25 values. The expected value is positive.
        for(int i=0;i<25;i++){
            buf[84] = (byte)(-116+i);
            if(sha1_32(buf) == 2057540535) break;
        }
        for(int i=0;i<13;i++){
            buf[85] = (byte)(91+i);
            if(sha1_32(buf) == 1401910476) break;
        }
        for(int i=0;i<25;i++){
            buf[86] = (byte)(46+i);
            if(sha1_32(buf) == 666311192) break;
        }
        for(int i=0;i<20;i++){
            buf[87] = (byte)(-105+i);
            if(sha1_32(buf) == 249146866) break;
        }
        // Index 88 tries -37 through -24, 14 values. If none matches, index 88 keeps -24.
        for(int i=0;i<14;i++){
            buf[88] = (byte)(-37+i);
            if(sha1_32(buf) == 731818080) break;
        }
        for(int i=0;i<20;i++){
            buf[89] = (byte)(75+i);
            if(sha1_32(buf) == 1488019774) break;
        }
        for(int i=0;i<12;i++){
            buf[90] = (byte)(21+i);
            if(sha1_32(buf) == 640782019) break;
        }
        for(int i=0;i<22;i++){
            buf[91] = (byte)(39+i);
            if(sha1_32(buf) == 570762717) break;
        }
        // Index 92 tries 78 through 94, 17 values. It is hashed with indexes 0 to 91 as chosen and
        // 1144 trailing zeros.
        for(int i=0;i<17;i++){
            buf[92] = (byte)(78+i);
            if(sha1_32(buf) == 1279421570) break;
        }
        for(int i=0;i<27;i++){
            buf[93] = (byte)(-51+i);
            if(sha1_32(buf) == 1823184492) break;
        }
        for(int i=0;i<9;i++){
            buf[94] = (byte)(12+i);
            if(sha1_32(buf) == -477761428) break;
        }
        for(int i=0;i<15;i++){
            buf[95] = (byte)(103+i);
            if(sha1_32(buf) == 1899255548) break;
        }
        // Index 96 tries -94 through -78, 17 values. The expected value is positive.
        for(int i=0;i<17;i++){
            buf[96] = (byte)(-94+i);
            if(sha1_32(buf) == 1994530457) break;
        }
        for(int i=0;i<28;i++){
            buf[97] = (byte)(46+i);
            if(sha1_32(buf) == 1551014831) break;
        }
        for(int i=0;i<22;i++){
            buf[98] = (byte)(19+i);
            if(sha1_32(buf) == -2106583002) break;
        }
        for(int i=0;i<21;i++){
            buf[99] = (byte)(26+i);
            if(sha1_32(buf) == 453697652) break;
        }
        // Index 100 tries -5 through 17, 23 values, crossing zero at i equal to 5.
        for(int i=0;i<23;i++){
            buf[100] = (byte)(-5+i);
            if(sha1_32(buf) == 1154821802) break;
        }
        for(int i=0;i<9;i++){
            buf[101] = (byte)(119+i);
            if(sha1_32(buf) == 2044668521) break;
        }
        for(int i=0;i<19;i++){
            buf[102] = (byte)(81+i);
            if(sha1_32(buf) == -68387604) break;
        }
        for(int i=0;i<19;i++){
            buf[103] = (byte)(-80+i);
            if(sha1_32(buf) == -284077398) break;
        }
        // Index 104 tries -128 through -116, 13 values, starting at the lowest byte value.
        for(int i=0;i<13;i++){
            buf[104] = (byte)(-128+i);
            if(sha1_32(buf) == -1682622792) break;
        }
        for(int i=0;i<14;i++){
            buf[105] = (byte)(-53+i);
            if(sha1_32(buf) == -93210089) break;
        }
        for(int i=0;i<10;i++){
            buf[106] = (byte)(38+i);
            if(sha1_32(buf) == 1314466742) break;
        }
        for(int i=0;i<12;i++){
            buf[107] = (byte)(-64+i);
            if(sha1_32(buf) == 915814478) break;
        }
        // Index 108 tries -100 through -86, 15 values. The expected value is negative.
        for(int i=0;i<15;i++){
            buf[108] = (byte)(-100+i);
            if(sha1_32(buf) == -38806867) break;
        }
        for(int i=0;i<11;i++){
            buf[109] = (byte)(117+i);
            if(sha1_32(buf) == 1263941930) break;
        }
        // Index 110 tries -12 through 9, 22 values, so both signs are possible.
        for(int i=0;i<22;i++){
            buf[110] = (byte)(-12+i);
            if(sha1_32(buf) == -1982848993) break;
        }
        for(int i=0;i<13;i++){
            buf[111] = (byte)(-68+i);
            if(sha1_32(buf) == -885029228) break;
        }
        for(int i=0;i<15;i++){
            buf[112] = (byte)(-83+i);
            if(sha1_32(buf) == -627678020) break;
        }
        // Index 113 tries 87 through 103, 17 values. If none matches, index 113 keeps 103.
        for(int i=0;i<17;i++){
            buf[113] = (byte)(87+i);
            if(sha1_32(buf) == -217911500) break;
        }
        for(int i=0;i<13;i++){
            buf[114] = (byte)(25+i);
            if(sha1_32(buf) == -699442371) break;
        }
        for(int i=0;i<23;i++){
            buf[115] = (byte)(-85+i);
            if(sha1_32(buf) == -598701312) break;
        }
        for(int i=0;i<14;i++){
            buf[116] = (byte)(-26+i);
            if(sha1_32(buf) == 1829353882) break;
        }
        // Index 117 tries -121 through -113, 9 values. The expected value is positive.
        for(int i=0;i<9;i++){
            buf[117] = (byte)(-121+i);
            if(sha1_32(buf) == 1562018833) break;
        }
        for(int i=0;i<17;i++){
            buf[118] = (byte)(101+i);
            if(sha1_32(buf) == -1155171237) break;
        }
        for(int i=0;i<22;i++){
            buf[119] = (byte)(-128+i);
            if(sha1_32(buf) == -1977667076) break;
        }
        // Index 120 tries 121 through 127, 7 values. The seventh candidate is 127 exactly, so
        // nothing wraps.
        for(int i=0;i<7;i++){
            buf[120] = (byte)(121+i);
            if(sha1_32(buf) == -673463174) break;
        }
        for(int i=0;i<10;i++){
            buf[121] = (byte)(54+i);
            if(sha1_32(buf) == -1400839651) break;
        }
        for(int i=0;i<11;i++){
            buf[122] = (byte)(-2+i);
            if(sha1_32(buf) == 1388154394) break;
        }
        for(int i=0;i<17;i++){
            buf[123] = (byte)(80+i);
            if(sha1_32(buf) == -1040367453) break;
        }
        for(int i=0;i<12;i++){
            buf[124] = (byte)(102+i);
            if(sha1_32(buf) == 1230565029) break;
        }
        // Index 125 tries 0 through 30, 31 values. Its first candidate, 0, leaves the buffer as it
        // already was, so that check hashes the array with index 125 unchanged.
        for(int i=0;i<31;i++){
            buf[125] = (byte)(0+i);
            if(sha1_32(buf) == 335368520) break;
        }
        for(int i=0;i<20;i++){
            buf[126] = (byte)(90+i);
            if(sha1_32(buf) == 2005270419) break;
        }
        for(int i=0;i<20;i++){
            buf[127] = (byte)(-29+i);
            if(sha1_32(buf) == 1481573860) break;
        }
        // Index 128 tries -128 through -110, 19 values, from the bottom of the byte range.
        for(int i=0;i<19;i++){
            buf[128] = (byte)(-128+i);
            if(sha1_32(buf) == 472269093) break;
        }
        for(int i=0;i<10;i++){
            buf[129] = (byte)(103+i);
            if(sha1_32(buf) == 758299890) break;
        }
        // Index 130 tries -128 through -115, 14 values. Indexes 130 and 131 both start at -128.
        for(int i=0;i<14;i++){
            buf[130] = (byte)(-128+i);
            if(sha1_32(buf) == 54543517) break;
        }
        // Index 131 tries -128 through -117, 12 values. If none matches, index 131 keeps -117.
        for(int i=0;i<12;i++){
            buf[131] = (byte)(-128+i);
            if(sha1_32(buf) == -497140365) break;
        }
        for(int i=0;i<19;i++){
            buf[132] = (byte)(-55+i);
            if(sha1_32(buf) == -795598543) break;
        }
        for(int i=0;i<8;i++){
            buf[133] = (byte)(-43+i);
            if(sha1_32(buf) == -1808466102) break;
        }
        // Index 134 tries -7 through -1, 7 values. The range stops just below zero.
        for(int i=0;i<7;i++){
            buf[134] = (byte)(-7+i);
            if(sha1_32(buf) == -557912618) break;
        }
        for(int i=0;i<15;i++){
            buf[135] = (byte)(-48+i);
            if(sha1_32(buf) == 1385323388) break;
        }
        for(int i=0;i<19;i++){
            buf[136] = (byte)(-81+i);
            if(sha1_32(buf) == -1334779168) break;
        }
        for(int i=0;i<8;i++){
            buf[137] = (byte)(-105+i);
            if(sha1_32(buf) == -792724597) break;
        }
        // Index 138 tries -123 through -103, 21 values. The expected value is negative.
        for(int i=0;i<21;i++){
            buf[138] = (byte)(-123+i);
            if(sha1_32(buf) == -1120455695) break;
        }
        for(int i=0;i<29;i++){
            buf[139] = (byte)(-18+i);
            if(sha1_32(buf) == 361504743) break;
        }
        for(int i=0;i<16;i++){
            buf[140] = (byte)(-45+i);
            if(sha1_32(buf) == -1628398003) break;
        }
        for(int i=0;i<19;i++){
            buf[141] = (byte)(25+i);
            if(sha1_32(buf) == -696246810) break;
        }
        // Index 142 tries -13 through 8, 22 values, crossing zero.
        for(int i=0;i<22;i++){
            buf[142] = (byte)(-13+i);
            if(sha1_32(buf) == 240814004) break;
        }
        for(int i=0;i<16;i++){
            buf[143] = (byte)(-59+i);
            if(sha1_32(buf) == -793387658) break;
        }
        for(int i=0;i<7;i++){
            buf[144] = (byte)(-32+i);
            if(sha1_32(buf) == -1492655349) break;
        }
        for(int i=0;i<18;i++){
            buf[145] = (byte)(103+i);
            if(sha1_32(buf) == -1816348572) break;
        }
        // Index 146 tries 24 through 30, 7 values. The expected value is positive.
        for(int i=0;i<7;i++){
            buf[146] = (byte)(24+i);
            if(sha1_32(buf) == 995931646) break;
        }
        for(int i=0;i<19;i++){
            buf[147] = (byte)(-10+i);
            if(sha1_32(buf) == -512546345) break;
        }
        for(int i=0;i<13;i++){
            buf[148] = (byte)(-22+i);
            if(sha1_32(buf) == 185259364) break;
        }
        for(int i=0;i<25;i++){
            buf[149] = (byte)(46+i);
            if(sha1_32(buf) == -1885895240) break;
        }
        // Index 150 tries -116 through -98, 19 values. If none matches, index 150 keeps -98.
        for(int i=0;i<19;i++){
            buf[150] = (byte)(-116+i);
            if(sha1_32(buf) == 1472307309) break;
        }
        for(int i=0;i<15;i++){
            buf[151] = (byte)(-39+i);
            if(sha1_32(buf) == 422535459) break;
        }
        // Index 152 tries -85 through -56, 30 values. That is up to 30 full-array hashes, the
        // price of a wide range.
        for(int i=0;i<30;i++){
            buf[152] = (byte)(-85+i);
            if(sha1_32(buf) == -1183004382) break;
        }
        for(int i=0;i<29;i++){
            buf[153] = (byte)(61+i);
            if(sha1_32(buf) == -1627420087) break;
        }
        // Index 154 tries 115 through 120, 6 values. The expected value is negative.
        for(int i=0;i<6;i++){
            buf[154] = (byte)(115+i);
            if(sha1_32(buf) == -1701648488) break;
        }
        for(int i=0;i<13;i++){
            buf[155] = (byte)(-59+i);
            if(sha1_32(buf) == 785228259) break;
        }
        for(int i=0;i<15;i++){
            buf[156] = (byte)(-98+i);
            if(sha1_32(buf) == -90936510) break;
        }
        for(int i=0;i<21;i++){
            buf[157] = (byte)(-72+i);
            if(sha1_32(buf) == 1446694666) break;
        }
        // Index 158 tries -26 through -7, 20 values. The expected value is positive.
        for(int i=0;i<20;i++){
            buf[158] = (byte)(-26+i);
            if(sha1_32(buf) == 746657829) break;
        }
        for(int i=0;i<20;i++){
            buf[159] = (byte)(-50+i);
            if(sha1_32(buf) == 462936587) break;
        }
        // Index 160 tries 122 through 127, 6 values, ending exactly at the top of the byte range.
        for(int i=0;i<6;i++){
            buf[160] = (byte)(122+i);
            if(sha1_32(buf) == 1143755884) break;
        }
        for(int i=0;i<23;i++){
            buf[161] = (byte)(-74+i);
            if(sha1_32(buf) == 1835267642) break;
        }
        for(int i=0;i<11;i++){
            buf[162] = (byte)(35+i);
            if(sha1_32(buf) == 723224542) break;
        }
        for(int i=0;i<13;i++){
            buf[163] = (byte)(5+i);
            if(sha1_32(buf) == -1792547936) break;
        }
        // Index 164 tries -66, -65 and -64, only 3 values. A miss leaves -64.
        for(int i=0;i<3;i++){
            buf[164] = (byte)(-66+i);
            if(sha1_32(buf) == 1291197961) break;
        }
        // Index 165 tries 106 through 109, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[165] = (byte)(106+i);
            if(sha1_32(buf) == -1991652774) break;
        }
        for(int i=0;i<14;i++){
            buf[166] = (byte)(95+i);
            if(sha1_32(buf) == 1572579148) break;
        }
        for(int i=0;i<23;i++){
            buf[167] = (byte)(-9+i);
            if(sha1_32(buf) == -1651075052) break;
        }
        // Index 168 tries only -107 and -106. If the first does not match, the second is written
        // and kept whether or not it matches.
        for(int i=0;i<2;i++){
            buf[168] = (byte)(-107+i);
            if(sha1_32(buf) == 2007854006) break;
        }
        for(int i=0;i<11;i++){
            buf[169] = (byte)(-19+i);
            if(sha1_32(buf) == -105178582) break;
        }
        for(int i=0;i<17;i++){
            buf[170] = (byte)(76+i);
            if(sha1_32(buf) == 686638835) break;
        }
        // Index 171 tries 60 through 88, 29 values. The expected value is positive.
        for(int i=0;i<29;i++){
            buf[171] = (byte)(60+i);
            if(sha1_32(buf) == 938804491) break;
        }
        for(int i=0;i<20;i++){
            buf[172] = (byte)(-111+i);
            if(sha1_32(buf) == 1494559240) break;
        }
        for(int i=0;i<16;i++){
            buf[173] = (byte)(-115+i);
            if(sha1_32(buf) == -1965072197) break;
        }
        for(int i=0;i<8;i++){
            buf[174] = (byte)(33+i);
            if(sha1_32(buf) == -673978704) break;
        }
        // Index 175 tries -110 through -95, 16 values. If none matches, index 175 keeps -95.
        for(int i=0;i<16;i++){
            buf[175] = (byte)(-110+i);
            if(sha1_32(buf) == -733893074) break;
        }
        for(int i=0;i<21;i++){
            buf[176] = (byte)(-90+i);
            if(sha1_32(buf) == -1626301803) break;
        }
        for(int i=0;i<17;i++){
            buf[177] = (byte)(53+i);
            if(sha1_32(buf) == 1023576318) break;
        }
        for(int i=0;i<13;i++){
            buf[178] = (byte)(77+i);
            if(sha1_32(buf) == 1886998082) break;
        }
        // Index 179 tries -85 through -80, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[179] = (byte)(-85+i);
            if(sha1_32(buf) == 1321700559) break;
        }
        for(int i=0;i<12;i++){
            buf[180] = (byte)(-27+i);
            if(sha1_32(buf) == 1417653381) break;
        }
        for(int i=0;i<6;i++){
            buf[181] = (byte)(89+i);
            if(sha1_32(buf) == 693557482) break;
        }
        for(int i=0;i<19;i++){
            buf[182] = (byte)(-105+i);
            if(sha1_32(buf) == -2134045310) break;
        }
        // Index 183 tries -97 through -73, 25 values. That is up to 25 hashes.
        for(int i=0;i<25;i++){
            buf[183] = (byte)(-97+i);
            if(sha1_32(buf) == 1086995342) break;
        }
        for(int i=0;i<16;i++){
            buf[184] = (byte)(112+i);
            if(sha1_32(buf) == 1329591854) break;
        }
        for(int i=0;i<24;i++){
            buf[185] = (byte)(-63+i);
            if(sha1_32(buf) == 1791171180) break;
        }
        for(int i=0;i<15;i++){
            buf[186] = (byte)(94+i);
            if(sha1_32(buf) == -42941863) break;
        }
        // Index 187 tries -40 through -21, 20 values. The expected value is positive.
        for(int i=0;i<20;i++){
            buf[187] = (byte)(-40+i);
            if(sha1_32(buf) == 898498286) break;
        }
        for(int i=0;i<16;i++){
            buf[188] = (byte)(-83+i);
            if(sha1_32(buf) == -487405898) break;
        }
        for(int i=0;i<14;i++){
            buf[189] = (byte)(-73+i);
            if(sha1_32(buf) == -124161568) break;
        }
        // Index 190 tries -9 through 5, 15 values, crossing zero at i equal to 9.
        for(int i=0;i<15;i++){
            buf[190] = (byte)(-9+i);
            if(sha1_32(buf) == -1767801682) break;
        }
        // Index 191 is written as 119 directly, with no search, so no comparison decides it. The
        // expected hashes of later loops are computed with this value in place.
        buf[191] = (byte)119;
        sha1_32(buf);
        // Index 192 tries -43 through -28, 16 values. Its expected hash includes the fixed 119 at
        // index 191.
        for(int i=0;i<16;i++){
            buf[192] = (byte)(-43+i);
            if(sha1_32(buf) == 1127965307) break;
        }
        // Index 193 tries -96 through -93, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[193] = (byte)(-96+i);
            if(sha1_32(buf) == -1433686302) break;
        }
        for(int i=0;i<10;i++){
            buf[194] = (byte)(104+i);
            if(sha1_32(buf) == 1843044362) break;
        }
        for(int i=0;i<11;i++){
            buf[195] = (byte)(-65+i);
            if(sha1_32(buf) == -1446616729) break;
        }
        for(int i=0;i<9;i++){
            buf[196] = (byte)(-98+i);
            if(sha1_32(buf) == -835137441) break;
        }
        // Index 197 tries -128 through -119, 10 values, starting at the lowest byte value.
        for(int i=0;i<10;i++){
            buf[197] = (byte)(-128+i);
            if(sha1_32(buf) == -1610463092) break;
        }
        for(int i=0;i<19;i++){
            buf[198] = (byte)(-7+i);
            if(sha1_32(buf) == 677233926) break;
        }
        for(int i=0;i<28;i++){
            buf[199] = (byte)(-19+i);
            if(sha1_32(buf) == -807956826) break;
        }
        for(int i=0;i<11;i++){
            buf[200] = (byte)(75+i);
            if(sha1_32(buf) == -1367573420) break;
        }
        // Index 201 tries -128 through -123, 6 values. If none matches, index 201 keeps -123.
        for(int i=0;i<6;i++){
            buf[201] = (byte)(-128+i);
            if(sha1_32(buf) == -1447684388) break;
        }
        for(int i=0;i<19;i++){
            buf[202] = (byte)(-38+i);
            if(sha1_32(buf) == 487347091) break;
        }
        for(int i=0;i<18;i++){
            buf[203] = (byte)(-55+i);
            if(sha1_32(buf) == 1590508607) break;
        }
        for(int i=0;i<16;i++){
            buf[204] = (byte)(43+i);
            if(sha1_32(buf) == 47918652) break;
        }
        // Index 205 tries 32 through 35, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[205] = (byte)(32+i);
            if(sha1_32(buf) == 1055746053) break;
        }
        for(int i=0;i<16;i++){
            buf[206] = (byte)(-113+i);
            if(sha1_32(buf) == 393347304) break;
        }
        for(int i=0;i<8;i++){
            buf[207] = (byte)(6+i);
            if(sha1_32(buf) == 685618310) break;
        }
        // Index 208 tries 58 through 88, 31 values. A miss costs 31 full-array hashes and leaves
        // 88.
        for(int i=0;i<31;i++){
            buf[208] = (byte)(58+i);
            if(sha1_32(buf) == 1278621555) break;
        }
        for(int i=0;i<14;i++){
            buf[209] = (byte)(-5+i);
            if(sha1_32(buf) == 2065098773) break;
        }
        for(int i=0;i<26;i++){
            buf[210] = (byte)(-99+i);
            if(sha1_32(buf) == -1865076526) break;
        }
        for(int i=0;i<19;i++){
            buf[211] = (byte)(-119+i);
            if(sha1_32(buf) == -1657938268) break;
        }
        // Index 212 tries 93 through 114, 22 values. The expected value is negative.
        for(int i=0;i<22;i++){
            buf[212] = (byte)(93+i);
            if(sha1_32(buf) == -1892176741) break;
        }
        for(int i=0;i<12;i++){
            buf[213] = (byte)(112+i);
            if(sha1_32(buf) == 198764188) break;
        }
        for(int i=0;i<24;i++){
            buf[214] = (byte)(60+i);
            if(sha1_32(buf) == 1418213467) break;
        }
        for(int i=0;i<29;i++){
            buf[215] = (byte)(76+i);
            if(sha1_32(buf) == 222179902) break;
        }
        // Index 216 tries 109 through 127, 19 values, ending exactly at 127.
        for(int i=0;i<19;i++){
            buf[216] = (byte)(109+i);
            if(sha1_32(buf) == 1379303910) break;
        }
        for(int i=0;i<22;i++){
            buf[217] = (byte)(80+i);
            if(sha1_32(buf) == -125465025) break;
        }
        for(int i=0;i<26;i++){
            buf[218] = (byte)(-5+i);
            if(sha1_32(buf) == -1503135190) break;
        }
        for(int i=0;i<19;i++){
            buf[219] = (byte)(86+i);
            if(sha1_32(buf) == 545114629) break;
        }
        // Index 220 tries -19 through -3, 17 values. The expected value is negative.
        for(int i=0;i<17;i++){
            buf[220] = (byte)(-19+i);
            if(sha1_32(buf) == -767700040) break;
        }
        for(int i=0;i<12;i++){
            buf[221] = (byte)(-9+i);
            if(sha1_32(buf) == -1808678351) break;
        }
        for(int i=0;i<9;i++){
            buf[222] = (byte)(75+i);
            if(sha1_32(buf) == -194059333) break;
        }
        for(int i=0;i<9;i++){
            buf[223] = (byte)(-49+i);
            if(sha1_32(buf) == 470806701) break;
        }
        // Index 224 tries -109 through -85, 25 values. The expected value is positive.
        for(int i=0;i<25;i++){
            buf[224] = (byte)(-109+i);
            if(sha1_32(buf) == 1642915860) break;
        }
        for(int i=0;i<19;i++){
            buf[225] = (byte)(-18+i);
            if(sha1_32(buf) == -1418826234) break;
        }
        for(int i=0;i<21;i++){
            buf[226] = (byte)(-128+i);
            if(sha1_32(buf) == 1258486663) break;
        }
        for(int i=0;i<8;i++){
            buf[227] = (byte)(120+i);
            if(sha1_32(buf) == -1483541678) break;
        }
        // Index 228 tries 111 through 127, 17 values, reaching the top of the byte range without
        // wrapping.
        for(int i=0;i<17;i++){
            buf[228] = (byte)(111+i);
            if(sha1_32(buf) == -1779652949) break;
        }
        for(int i=0;i<8;i++){
            buf[229] = (byte)(-37+i);
            if(sha1_32(buf) == 369940477) break;
        }
        for(int i=0;i<15;i++){
            buf[230] = (byte)(113+i);
            if(sha1_32(buf) == 1466452139) break;
        }
        for(int i=0;i<20;i++){
            buf[231] = (byte)(35+i);
            if(sha1_32(buf) == -442764063) break;
        }
        // Index 232 tries -122 through -111, 12 values. The expected value is positive.
        for(int i=0;i<12;i++){
            buf[232] = (byte)(-122+i);
            if(sha1_32(buf) == 1294429205) break;
        }
        for(int i=0;i<14;i++){
            buf[233] = (byte)(-128+i);
            if(sha1_32(buf) == -984620382) break;
        }
        for(int i=0;i<19;i++){
            buf[234] = (byte)(-111+i);
            if(sha1_32(buf) == 847762001) break;
        }
        for(int i=0;i<8;i++){
            buf[235] = (byte)(101+i);
            if(sha1_32(buf) == -1002972475) break;
        }
        // Index 236 tries 23 through 37, 15 values. If none matches, index 236 keeps 37.
        for(int i=0;i<15;i++){
            buf[236] = (byte)(23+i);
            if(sha1_32(buf) == 1122288623) break;
        }
        for(int i=0;i<23;i++){
            buf[237] = (byte)(-6+i);
            if(sha1_32(buf) == -1481417223) break;
        }
        for(int i=0;i<20;i++){
            buf[238] = (byte)(87+i);
            if(sha1_32(buf) == -890859490) break;
        }
        for(int i=0;i<11;i++){
            buf[239] = (byte)(-91+i);
            if(sha1_32(buf) == -250555700) break;
        }
        // Index 240 tries -88 through -65, 24 values. The expected value is positive.
        for(int i=0;i<24;i++){
            buf[240] = (byte)(-88+i);
            if(sha1_32(buf) == 1647265558) break;
        }
        for(int i=0;i<24;i++){
            buf[241] = (byte)(19+i);
            if(sha1_32(buf) == -619286352) break;
        }
        for(int i=0;i<18;i++){
            buf[242] = (byte)(-26+i);
            if(sha1_32(buf) == -1570643703) break;
        }
        for(int i=0;i<14;i++){
            buf[243] = (byte)(-40+i);
            if(sha1_32(buf) == 463734262) break;
        }
        // Index 244 tries -55 through -25, 31 values. That is up to 31 hashes.
        for(int i=0;i<31;i++){
            buf[244] = (byte)(-55+i);
            if(sha1_32(buf) == -356961022) break;
        }
        for(int i=0;i<8;i++){
            buf[245] = (byte)(11+i);
            if(sha1_32(buf) == -478895874) break;
        }
        for(int i=0;i<11;i++){
            buf[246] = (byte)(33+i);
            if(sha1_32(buf) == 1587743452) break;
        }
        for(int i=0;i<24;i++){
            buf[247] = (byte)(-100+i);
            if(sha1_32(buf) == 1832170458) break;
        }
        // Index 248 tries -3 through 23, 27 values, crossing zero at i equal to 3.
        for(int i=0;i<27;i++){
            buf[248] = (byte)(-3+i);
            if(sha1_32(buf) == 520207558) break;
        }
        for(int i=0;i<16;i++){
            buf[249] = (byte)(41+i);
            if(sha1_32(buf) == 245123615) break;
        }
        // Index 250 tries -115 through -111, 5 values. The expected value is negative.
        for(int i=0;i<5;i++){
            buf[250] = (byte)(-115+i);
            if(sha1_32(buf) == -300352363) break;
        }
        for(int i=0;i<13;i++){
            buf[251] = (byte)(47+i);
            if(sha1_32(buf) == -1954223812) break;
        }
        // Index 252 tries -13 through -8, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[252] = (byte)(-13+i);
            if(sha1_32(buf) == 2099068513) break;
        }
        for(int i=0;i<17;i++){
            buf[253] = (byte)(-80+i);
            if(sha1_32(buf) == -130728670) break;
        }
        for(int i=0;i<22;i++){
            buf[254] = (byte)(-55+i);
            if(sha1_32(buf) == 363608152) break;
        }
        for(int i=0;i<12;i++){
            buf[255] = (byte)(27+i);
            if(sha1_32(buf) == -498931047) break;
        }
        // Index 256 tries -73 through -57, 17 values. If none matches, index 256 keeps -57.
        for(int i=0;i<17;i++){
            buf[256] = (byte)(-73+i);
            if(sha1_32(buf) == 1402810884) break;
        }
        for(int i=0;i<9;i++){
            buf[257] = (byte)(103+i);
            if(sha1_32(buf) == -1670545069) break;
        }
        for(int i=0;i<19;i++){
            buf[258] = (byte)(6+i);
            if(sha1_32(buf) == -269474339) break;
        }
        for(int i=0;i<24;i++){
            buf[259] = (byte)(36+i);
            if(sha1_32(buf) == -317184069) break;
        }
        // Index 260 tries 109 through 127, 19 values, ending at 127.
        for(int i=0;i<19;i++){
            buf[260] = (byte)(109+i);
            if(sha1_32(buf) == -1539367578) break;
        }
        for(int i=0;i<25;i++){
            buf[261] = (byte)(-85+i);
            if(sha1_32(buf) == -427648059) break;
        }
        for(int i=0;i<14;i++){
            buf[262] = (byte)(-57+i);
            if(sha1_32(buf) == -1116071660) break;
        }
        for(int i=0;i<15;i++){
            buf[263] = (byte)(-34+i);
            if(sha1_32(buf) == -270885542) break;
        }
        // Index 264 tries 49 through 58, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[264] = (byte)(49+i);
            if(sha1_32(buf) == 815181479) break;
        }
        for(int i=0;i<18;i++){
            buf[265] = (byte)(84+i);
            if(sha1_32(buf) == 1391272385) break;
        }
        for(int i=0;i<21;i++){
            buf[266] = (byte)(24+i);
            if(sha1_32(buf) == 664162516) break;
        }
        for(int i=0;i<28;i++){
            buf[267] = (byte)(-88+i);
            if(sha1_32(buf) == -2099495468) break;
        }
        // Index 268 tries 68 through 84, 17 values. The expected value is negative.
        for(int i=0;i<17;i++){
            buf[268] = (byte)(68+i);
            if(sha1_32(buf) == -74415638) break;
        }
        for(int i=0;i<24;i++){
            buf[269] = (byte)(-83+i);
            if(sha1_32(buf) == 274640676) break;
        }
        for(int i=0;i<9;i++){
            buf[270] = (byte)(-4+i);
            if(sha1_32(buf) == -1646379165) break;
        }
        for(int i=0;i<13;i++){
            buf[271] = (byte)(-75+i);
            if(sha1_32(buf) == 464472541) break;
        }
        // Index 272 tries only -20 and -19. A miss on both leaves -19.
        for(int i=0;i<2;i++){
            buf[272] = (byte)(-20+i);
            if(sha1_32(buf) == -316149296) break;
        }
        for(int i=0;i<12;i++){
            buf[273] = (byte)(-96+i);
            if(sha1_32(buf) == -779663830) break;
        }
        for(int i=0;i<23;i++){
            buf[274] = (byte)(9+i);
            if(sha1_32(buf) == -2021644898) break;
        }
        for(int i=0;i<15;i++){
            buf[275] = (byte)(-42+i);
            if(sha1_32(buf) == 675126048) break;
        }
        // Index 276 tries -67 through -54, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[276] = (byte)(-67+i);
            if(sha1_32(buf) == -421399543) break;
        }
        for(int i=0;i<18;i++){
            buf[277] = (byte)(-30+i);
            if(sha1_32(buf) == -879691561) break;
        }
        for(int i=0;i<9;i++){
            buf[278] = (byte)(93+i);
            if(sha1_32(buf) == -1091446397) break;
        }
        for(int i=0;i<21;i++){
            buf[279] = (byte)(52+i);
            if(sha1_32(buf) == 439663463) break;
        }
        // Index 280 tries -18 through 4, 23 values, crossing zero.
        for(int i=0;i<23;i++){
            buf[280] = (byte)(-18+i);
            if(sha1_32(buf) == -1932223585) break;
        }
        for(int i=0;i<13;i++){
            buf[281] = (byte)(-94+i);
            if(sha1_32(buf) == 1482222541) break;
        }
        for(int i=0;i<17;i++){
            buf[282] = (byte)(-83+i);
            if(sha1_32(buf) == -1206552851) break;
        }
        for(int i=0;i<20;i++){
            buf[283] = (byte)(-67+i);
            if(sha1_32(buf) == 299129854) break;
        }
        // Index 284 tries -121 through -116, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[284] = (byte)(-121+i);
            if(sha1_32(buf) == 1783406850) break;
        }
        // Index 285 tries only -118 and -117, so at most two hashes decide it.
        for(int i=0;i<2;i++){
            buf[285] = (byte)(-118+i);
            if(sha1_32(buf) == 1005515808) break;
        }
        for(int i=0;i<16;i++){
            buf[286] = (byte)(3+i);
            if(sha1_32(buf) == -1303390370) break;
        }
        for(int i=0;i<14;i++){
            buf[287] = (byte)(-52+i);
            if(sha1_32(buf) == 576347223) break;
        }
        for(int i=0;i<17;i++){
            buf[288] = (byte)(-125+i);
            if(sha1_32(buf) == -834829301) break;
        }
        // Index 289 tries 10 through 15, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[289] = (byte)(10+i);
            if(sha1_32(buf) == 1685973021) break;
        }
        // Index 290 tries 10 through 30, 21 values. It starts where index 289 started, but its
        // hash already includes index 289's chosen value.
        for(int i=0;i<21;i++){
            buf[290] = (byte)(10+i);
            if(sha1_32(buf) == 1559849009) break;
        }
        for(int i=0;i<17;i++){
            buf[291] = (byte)(-49+i);
            if(sha1_32(buf) == 292399264) break;
        }
        for(int i=0;i<16;i++){
            buf[292] = (byte)(-72+i);
            if(sha1_32(buf) == 530224898) break;
        }
        for(int i=0;i<14;i++){
            buf[293] = (byte)(98+i);
            if(sha1_32(buf) == 1804811439) break;
        }
        // Index 294 tries -11 through 16, 28 values, crossing zero at i equal to 11.
        for(int i=0;i<28;i++){
            buf[294] = (byte)(-11+i);
            if(sha1_32(buf) == 508682119) break;
        }
        for(int i=0;i<7;i++){
            buf[295] = (byte)(25+i);
            if(sha1_32(buf) == 1132661149) break;
        }
        for(int i=0;i<16;i++){
            buf[296] = (byte)(-85+i);
            if(sha1_32(buf) == -907771627) break;
        }
        // Index 297 tries -128 through -121, 8 values, from the bottom of the byte range.
        for(int i=0;i<8;i++){
            buf[297] = (byte)(-128+i);
            if(sha1_32(buf) == 195071283) break;
        }
        for(int i=0;i<17;i++){
            buf[298] = (byte)(-56+i);
            if(sha1_32(buf) == -332193582) break;
        }
        for(int i=0;i<18;i++){
            buf[299] = (byte)(-68+i);
            if(sha1_32(buf) == -1349687416) break;
        }
        // Index 300 tries 8 through 31, 24 values. The expected value is positive.
        for(int i=0;i<24;i++){
            buf[300] = (byte)(8+i);
            if(sha1_32(buf) == 1092105962) break;
        }
        for(int i=0;i<21;i++){
            buf[301] = (byte)(-27+i);
            if(sha1_32(buf) == 722067453) break;
        }
        for(int i=0;i<15;i++){
            buf[302] = (byte)(-128+i);
            if(sha1_32(buf) == 999482858) break;
        }
        for(int i=0;i<20;i++){
            buf[303] = (byte)(67+i);
            if(sha1_32(buf) == 770274623) break;
        }
        // Index 304 tries 75 through 91, 17 values. If none matches, index 304 keeps 91.
        for(int i=0;i<17;i++){
            buf[304] = (byte)(75+i);
            if(sha1_32(buf) == -810330810) break;
        }
        for(int i=0;i<14;i++){
            buf[305] = (byte)(-50+i);
            if(sha1_32(buf) == -1287668519) break;
        }
        for(int i=0;i<22;i++){
            buf[306] = (byte)(-62+i);
            if(sha1_32(buf) == 1687398231) break;
        }
        // Index 307 tries 84 through 88, 5 values. The expected value is negative.
        for(int i=0;i<5;i++){
            buf[307] = (byte)(84+i);
            if(sha1_32(buf) == -806153443) break;
        }
        for(int i=0;i<22;i++){
            buf[308] = (byte)(59+i);
            if(sha1_32(buf) == -180813198) break;
        }
        for(int i=0;i<12;i++){
            buf[309] = (byte)(19+i);
            if(sha1_32(buf) == 1152661924) break;
        }
        for(int i=0;i<8;i++){
            buf[310] = (byte)(-67+i);
            if(sha1_32(buf) == 1422771368) break;
        }
        // Index 311 tries -7 through -4, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[311] = (byte)(-7+i);
            if(sha1_32(buf) == -639277422) break;
        }
        for(int i=0;i<11;i++){
            buf[312] = (byte)(-128+i);
            if(sha1_32(buf) == -1482093402) break;
        }
        for(int i=0;i<12;i++){
            buf[313] = (byte)(-110+i);
            if(sha1_32(buf) == -685780167) break;
        }
        // Index 314 tries -7 through -3, 5 values. It starts where index 311 did but has its own
        // expected value.
        for(int i=0;i<5;i++){
            buf[314] = (byte)(-7+i);
            if(sha1_32(buf) == -1783220560) break;
        }
        // Index 315 tries -1 through 12, 14 values. The second candidate, i equal to 1, writes 0.
        for(int i=0;i<14;i++){
            buf[315] = (byte)(-1+i);
            if(sha1_32(buf) == 297796074) break;
        }
        for(int i=0;i<9;i++){
            buf[316] = (byte)(-114+i);
            if(sha1_32(buf) == 873611806) break;
        }
        for(int i=0;i<14;i++){
            buf[317] = (byte)(-17+i);
            if(sha1_32(buf) == 380189730) break;
        }
        for(int i=0;i<10;i++){
            buf[318] = (byte)(-52+i);
            if(sha1_32(buf) == 1049977229) break;
        }
        // Index 319 tries only -15 and -14. The expected value is negative.
        for(int i=0;i<2;i++){
            buf[319] = (byte)(-15+i);
            if(sha1_32(buf) == -716097777) break;
        }
        for(int i=0;i<21;i++){
            buf[320] = (byte)(-83+i);
            if(sha1_32(buf) == 425175852) break;
        }
        for(int i=0;i<11;i++){
            buf[321] = (byte)(9+i);
            if(sha1_32(buf) == -1898342129) break;
        }
        // Index 322 tries 111 through 118, 8 values. The expected value is positive.
        for(int i=0;i<8;i++){
            buf[322] = (byte)(111+i);
            if(sha1_32(buf) == 689944782) break;
        }
        for(int i=0;i<16;i++){
            buf[323] = (byte)(68+i);
            if(sha1_32(buf) == 548398291) break;
        }
        for(int i=0;i<10;i++){
            buf[324] = (byte)(15+i);
            if(sha1_32(buf) == 235617423) break;
        }
        for(int i=0;i<20;i++){
            buf[325] = (byte)(18+i);
            if(sha1_32(buf) == 1501050956) break;
        }
        // Index 326 tries -42 through -29, 14 values. If none matches, index 326 keeps -29.
        for(int i=0;i<14;i++){
            buf[326] = (byte)(-42+i);
            if(sha1_32(buf) == 456074492) break;
        }
        for(int i=0;i<18;i++){
            buf[327] = (byte)(110+i);
            if(sha1_32(buf) == 224424850) break;
        }
        for(int i=0;i<16;i++){
            buf[328] = (byte)(-28+i);
            if(sha1_32(buf) == 1616569580) break;
        }
        for(int i=0;i<26;i++){
            buf[329] = (byte)(33+i);
            if(sha1_32(buf) == 1446287542) break;
        }
        // Index 330 tries 68 through 91, 24 values. The expected value is positive.
        for(int i=0;i<24;i++){
            buf[330] = (byte)(68+i);
            if(sha1_32(buf) == 1991345379) break;
        }
        for(int i=0;i<12;i++){
            buf[331] = (byte)(-59+i);
            if(sha1_32(buf) == 1818832487) break;
        }
        for(int i=0;i<12;i++){
            buf[332] = (byte)(51+i);
            if(sha1_32(buf) == -1286571611) break;
        }
        for(int i=0;i<27;i++){
            buf[333] = (byte)(18+i);
            if(sha1_32(buf) == -2115431148) break;
        }
        // Index 334 tries 95 through 103, 9 values. The expected value is negative.
        for(int i=0;i<9;i++){
            buf[334] = (byte)(95+i);
            if(sha1_32(buf) == -1521191720) break;
        }
        for(int i=0;i<20;i++){
            buf[335] = (byte)(15+i);
            if(sha1_32(buf) == 1154253362) break;
        }
        for(int i=0;i<14;i++){
            buf[336] = (byte)(-10+i);
            if(sha1_32(buf) == 844900810) break;
        }
        for(int i=0;i<15;i++){
            buf[337] = (byte)(-24+i);
            if(sha1_32(buf) == 941810834) break;
        }
        // Index 338 tries -93 through -85, 9 values. The expected value is positive.
        for(int i=0;i<9;i++){
            buf[338] = (byte)(-93+i);
            if(sha1_32(buf) == 762937535) break;
        }
        for(int i=0;i<24;i++){
            buf[339] = (byte)(-87+i);
            if(sha1_32(buf) == -1773225570) break;
        }
        // Index 340 tries 29 through 57, 29 values. That is up to 29 hashes.
        for(int i=0;i<29;i++){
            buf[340] = (byte)(29+i);
            if(sha1_32(buf) == -887870075) break;
        }
        for(int i=0;i<16;i++){
            buf[341] = (byte)(-4+i);
            if(sha1_32(buf) == 1846042078) break;
        }
        for(int i=0;i<25;i++){
            buf[342] = (byte)(-31+i);
            if(sha1_32(buf) == -1271771823) break;
        }
        for(int i=0;i<28;i++){
            buf[343] = (byte)(57+i);
            if(sha1_32(buf) == 1501048580) break;
        }
        // Index 344 tries -60 through -56, 5 values. The expected value is positive.
        for(int i=0;i<5;i++){
            buf[344] = (byte)(-60+i);
            if(sha1_32(buf) == 1130306572) break;
        }
        for(int i=0;i<17;i++){
            buf[345] = (byte)(-15+i);
            if(sha1_32(buf) == -316012903) break;
        }
        for(int i=0;i<10;i++){
            buf[346] = (byte)(3+i);
            if(sha1_32(buf) == -973893560) break;
        }
        for(int i=0;i<29;i++){
            buf[347] = (byte)(-31+i);
            if(sha1_32(buf) == -521812654) break;
        }
        // Index 348 tries -23 through -10, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[348] = (byte)(-23+i);
            if(sha1_32(buf) == -1589194458) break;
        }
        for(int i=0;i<28;i++){
            buf[349] = (byte)(-95+i);
            if(sha1_32(buf) == -2061937522) break;
        }
        for(int i=0;i<12;i++){
            buf[350] = (byte)(116+i);
            if(sha1_32(buf) == 2030542162) break;
        }
        for(int i=0;i<14;i++){
            buf[351] = (byte)(-118+i);
            if(sha1_32(buf) == -388350101) break;
        }
        // Index 352 tries 116 through 127, 12 values, ending exactly at 127.
        for(int i=0;i<12;i++){
            buf[352] = (byte)(116+i);
            if(sha1_32(buf) == -319912770) break;
        }
        for(int i=0;i<27;i++){
            buf[353] = (byte)(84+i);
            if(sha1_32(buf) == -1321098944) break;
        }
        for(int i=0;i<16;i++){
            buf[354] = (byte)(-25+i);
            if(sha1_32(buf) == 587134355) break;
        }
        for(int i=0;i<20;i++){
            buf[355] = (byte)(-120+i);
            if(sha1_32(buf) == 1141531107) break;
        }
        // Index 356 tries -128 through -117, 12 values, from the lowest byte value.
        for(int i=0;i<12;i++){
            buf[356] = (byte)(-128+i);
            if(sha1_32(buf) == -1888325962) break;
        }
        for(int i=0;i<7;i++){
            buf[357] = (byte)(101+i);
            if(sha1_32(buf) == 1309468160) break;
        }
        for(int i=0;i<13;i++){
            buf[358] = (byte)(115+i);
            if(sha1_32(buf) == -1110480287) break;
        }
        for(int i=0;i<25;i++){
            buf[359] = (byte)(85+i);
            if(sha1_32(buf) == 630724859) break;
        }
        // Index 360 tries -57 through -39, 19 values. If none matches, index 360 keeps -39.
        for(int i=0;i<19;i++){
            buf[360] = (byte)(-57+i);
            if(sha1_32(buf) == -707787043) break;
        }
        for(int i=0;i<25;i++){
            buf[361] = (byte)(-95+i);
            if(sha1_32(buf) == -461861829) break;
        }
        for(int i=0;i<25;i++){
            buf[362] = (byte)(51+i);
            if(sha1_32(buf) == -1249856056) break;
        }
        for(int i=0;i<21;i++){
            buf[363] = (byte)(65+i);
            if(sha1_32(buf) == 603771418) break;
        }
        for(int i=0;i<20;i++){
            buf[364] = (byte)(16+i);
            if(sha1_32(buf) == -1360252735) break;
        }
        // Index 365 tries -87 through -80, 8 values. The expected value is negative.
        for(int i=0;i<8;i++){
            buf[365] = (byte)(-87+i);
            if(sha1_32(buf) == -1952726546) break;
        }
        for(int i=0;i<5;i++){
            buf[366] = (byte)(108+i);
            if(sha1_32(buf) == -1022651984) break;
        }
        for(int i=0;i<27;i++){
            buf[367] = (byte)(-121+i);
            if(sha1_32(buf) == 2083192221) break;
        }
        // Index 368 tries -51 through -29, 23 values. The expected value is positive.
        for(int i=0;i<23;i++){
            buf[368] = (byte)(-51+i);
            if(sha1_32(buf) == 1260702066) break;
        }
        for(int i=0;i<26;i++){
            buf[369] = (byte)(-50+i);
            if(sha1_32(buf) == 486548073) break;
        }
        for(int i=0;i<26;i++){
            buf[370] = (byte)(-116+i);
            if(sha1_32(buf) == 502156871) break;
        }
        for(int i=0;i<26;i++){
            buf[371] = (byte)(52+i);
            if(sha1_32(buf) == -1819333002) break;
        }
        // Index 372 tries 104 through 115, 12 values. The expected value is positive.
        for(int i=0;i<12;i++){
            buf[372] = (byte)(104+i);
            if(sha1_32(buf) == 689123690) break;
        }
        for(int i=0;i<13;i++){
            buf[373] = (byte)(9+i);
            if(sha1_32(buf) == -1263935714) break;
        }
        for(int i=0;i<8;i++){
            buf[374] = (byte)(120+i);
            if(sha1_32(buf) == -987774438) break;
        }
        for(int i=0;i<20;i++){
            buf[375] = (byte)(-71+i);
            if(sha1_32(buf) == -532329178) break;
        }
        // Index 376 tries 89 through 97, 9 values. If none matches, index 376 keeps 97.
        for(int i=0;i<9;i++){
            buf[376] = (byte)(89+i);
            if(sha1_32(buf) == -934257453) break;
        }
        for(int i=0;i<16;i++){
            buf[377] = (byte)(-25+i);
            if(sha1_32(buf) == -312748816) break;
        }
        // Index 378 tries only 96 and 97. Its last candidate equals index 376's, yet each index is
        // matched against its own expected value.
        for(int i=0;i<2;i++){
            buf[378] = (byte)(96+i);
            if(sha1_32(buf) == 215818518) break;
        }
        for(int i=0;i<16;i++){
            buf[379] = (byte)(-27+i);
            if(sha1_32(buf) == -167571821) break;
        }
        for(int i=0;i<15;i++){
            buf[380] = (byte)(110+i);
            if(sha1_32(buf) == -85230836) break;
        }
        for(int i=0;i<9;i++){
            buf[381] = (byte)(-90+i);
            if(sha1_32(buf) == 1241590461) break;
        }
        for(int i=0;i<19;i++){
            buf[382] = (byte)(45+i);
            if(sha1_32(buf) == -1559213568) break;
        }
        // Index 383 tries -125 through -98, 28 values. The expected value is negative.
        for(int i=0;i<28;i++){
            buf[383] = (byte)(-125+i);
            if(sha1_32(buf) == -1517569485) break;
        }
        for(int i=0;i<10;i++){
            buf[384] = (byte)(48+i);
            if(sha1_32(buf) == 1628095320) break;
        }
        for(int i=0;i<26;i++){
            buf[385] = (byte)(80+i);
            if(sha1_32(buf) == 547179156) break;
        }
        for(int i=0;i<12;i++){
            buf[386] = (byte)(59+i);
            if(sha1_32(buf) == 723453911) break;
        }
        // Index 387 tries -29 through -1, 29 values. The range ends just below zero.
        for(int i=0;i<29;i++){
            buf[387] = (byte)(-29+i);
            if(sha1_32(buf) == -462468246) break;
        }
        for(int i=0;i<14;i++){
            buf[388] = (byte)(-12+i);
            if(sha1_32(buf) == -1675257919) break;
        }
        for(int i=0;i<14;i++){
            buf[389] = (byte)(114+i);
            if(sha1_32(buf) == -1931471339) break;
        }
        for(int i=0;i<19;i++){
            buf[390] = (byte)(100+i);
            if(sha1_32(buf) == 1097477331) break;
        }
        // Index 391 tries -54 through -39, 16 values. The expected value is negative.
        for(int i=0;i<16;i++){
            buf[391] = (byte)(-54+i);
            if(sha1_32(buf) == -1611236285) break;
        }
        for(int i=0;i<18;i++){
            buf[392] = (byte)(24+i);
            if(sha1_32(buf) == -748825960) break;
        }
        for(int i=0;i<20;i++){
            buf[393] = (byte)(33+i);
            if(sha1_32(buf) == 1787367342) break;
        }
        // Index 394 tries 107 through 111, 5 values. The expected value is negative.
        for(int i=0;i<5;i++){
            buf[394] = (byte)(107+i);
            if(sha1_32(buf) == -251545548) break;
        }
        for(int i=0;i<15;i++){
            buf[395] = (byte)(46+i);
            if(sha1_32(buf) == 1633538800) break;
        }
        // Index 396 tries -53 through -50, 4 values. A miss costs 4 hashes and leaves -50.
        for(int i=0;i<4;i++){
            buf[396] = (byte)(-53+i);
            if(sha1_32(buf) == -768505022) break;
        }
        for(int i=0;i<12;i++){
            buf[397] = (byte)(51+i);
            if(sha1_32(buf) == -1106777703) break;
        }
        for(int i=0;i<24;i++){
            buf[398] = (byte)(-75+i);
            if(sha1_32(buf) == -1290143601) break;
        }
        for(int i=0;i<12;i++){
            buf[399] = (byte)(-13+i);
            if(sha1_32(buf) == -1494751369) break;
        }
        // Index 400 tries 84 through 102, 19 values. The expected value is positive.
        for(int i=0;i<19;i++){
            buf[400] = (byte)(84+i);
            if(sha1_32(buf) == 1995434587) break;
        }
        for(int i=0;i<23;i++){
            buf[401] = (byte)(19+i);
            if(sha1_32(buf) == -466713662) break;
        }
        for(int i=0;i<12;i++){
            buf[402] = (byte)(17+i);
            if(sha1_32(buf) == -1851152553) break;
        }
        for(int i=0;i<23;i++){
            buf[403] = (byte)(6+i);
            if(sha1_32(buf) == -1919732155) break;
        }
        // Index 404 tries 78 through 82, 5 values. The expected value is negative.
        for(int i=0;i<5;i++){
            buf[404] = (byte)(78+i);
            if(sha1_32(buf) == -97162926) break;
        }
        for(int i=0;i<12;i++){
            buf[405] = (byte)(-20+i);
            if(sha1_32(buf) == -300168640) break;
        }
        for(int i=0;i<18;i++){
            buf[406] = (byte)(-10+i);
            if(sha1_32(buf) == -1418634032) break;
        }
        for(int i=0;i<11;i++){
            buf[407] = (byte)(-123+i);
            if(sha1_32(buf) == -1052608630) break;
        }
        // Index 408 tries -62 through -45, 18 values. The expected value is positive.
        for(int i=0;i<18;i++){
            buf[408] = (byte)(-62+i);
            if(sha1_32(buf) == 936131059) break;
        }
        for(int i=0;i<10;i++){
            buf[409] = (byte)(72+i);
            if(sha1_32(buf) == -1530845175) break;
        }
        for(int i=0;i<15;i++){
            buf[410] = (byte)(5+i);
            if(sha1_32(buf) == 526768233) break;
        }
        for(int i=0;i<8;i++){
            buf[411] = (byte)(65+i);
            if(sha1_32(buf) == 1452680382) break;
        }
        // Index 412 tries -91 through -75, 17 values. If none matches, index 412 keeps -75.
        for(int i=0;i<17;i++){
            buf[412] = (byte)(-91+i);
            if(sha1_32(buf) == 1457396458) break;
        }
        for(int i=0;i<13;i++){
            buf[413] = (byte)(28+i);
            if(sha1_32(buf) == -1321150021) break;
        }
        for(int i=0;i<28;i++){
            buf[414] = (byte)(-67+i);
            if(sha1_32(buf) == 1280550254) break;
        }
        for(int i=0;i<7;i++){
            buf[415] = (byte)(69+i);
            if(sha1_32(buf) == 1547897139) break;
        }
        // Index 416 tries 68 through 81, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[416] = (byte)(68+i);
            if(sha1_32(buf) == -593632617) break;
        }
        for(int i=0;i<25;i++){
            buf[417] = (byte)(40+i);
            if(sha1_32(buf) == -634176121) break;
        }
        for(int i=0;i<16;i++){
            buf[418] = (byte)(112+i);
            if(sha1_32(buf) == -1061888441) break;
        }
        for(int i=0;i<20;i++){
            buf[419] = (byte)(-27+i);
            if(sha1_32(buf) == -1808075929) break;
        }
        // Index 420 tries -13 through 6, 20 values, crossing zero at i equal to 13.
        for(int i=0;i<20;i++){
            buf[420] = (byte)(-13+i);
            if(sha1_32(buf) == -953478708) break;
        }
        for(int i=0;i<13;i++){
            buf[421] = (byte)(-82+i);
            if(sha1_32(buf) == 397409496) break;
        }
        for(int i=0;i<17;i++){
            buf[422] = (byte)(-87+i);
            if(sha1_32(buf) == -973303980) break;
        }
        for(int i=0;i<12;i++){
            buf[423] = (byte)(-80+i);
            if(sha1_32(buf) == 884022861) break;
        }
        // Index 424 tries -20 through -4, 17 values. The expected value is positive.
        for(int i=0;i<17;i++){
            buf[424] = (byte)(-20+i);
            if(sha1_32(buf) == 1051651781) break;
        }
        for(int i=0;i<16;i++){
            buf[425] = (byte)(54+i);
            if(sha1_32(buf) == -916977371) break;
        }
        for(int i=0;i<10;i++){
            buf[426] = (byte)(-33+i);
            if(sha1_32(buf) == -459673030) break;
        }
        for(int i=0;i<26;i++){
            buf[427] = (byte)(14+i);
            if(sha1_32(buf) == 1986818856) break;
        }
        // Index 428 tries -69 through -51, 19 values. The expected value is positive.
        for(int i=0;i<19;i++){
            buf[428] = (byte)(-69+i);
            if(sha1_32(buf) == 108412613) break;
        }
        for(int i=0;i<23;i++){
            buf[429] = (byte)(28+i);
            if(sha1_32(buf) == 484536298) break;
        }
        for(int i=0;i<21;i++){
            buf[430] = (byte)(-93+i);
            if(sha1_32(buf) == -1462292046) break;
        }
        for(int i=0;i<17;i++){
            buf[431] = (byte)(-10+i);
            if(sha1_32(buf) == 1097082154) break;
        }
        // Index 432 tries -71 through -63, 9 values. The expected value is negative.
        for(int i=0;i<9;i++){
            buf[432] = (byte)(-71+i);
            if(sha1_32(buf) == -1148442313) break;
        }
        for(int i=0;i<26;i++){
            buf[433] = (byte)(-27+i);
            if(sha1_32(buf) == -733282808) break;
        }
        for(int i=0;i<16;i++){
            buf[434] = (byte)(13+i);
            if(sha1_32(buf) == 2076615704) break;
        }
        for(int i=0;i<13;i++){
            buf[435] = (byte)(-122+i);
            if(sha1_32(buf) == -226272382) break;
        }
        // Index 436 tries 112 through 127, 16 values, reaching 127 without wrapping.
        for(int i=0;i<16;i++){
            buf[436] = (byte)(112+i);
            if(sha1_32(buf) == -1669297806) break;
        }
        // Index 437 tries -29 through -26, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[437] = (byte)(-29+i);
            if(sha1_32(buf) == 842642513) break;
        }
        for(int i=0;i<6;i++){
            buf[438] = (byte)(104+i);
            if(sha1_32(buf) == -286838451) break;
        }
        for(int i=0;i<6;i++){
            buf[439] = (byte)(34+i);
            if(sha1_32(buf) == 1907423013) break;
        }
        // Index 440 tries -76 through -61, 16 values. If none matches, index 440 keeps -61.
        for(int i=0;i<16;i++){
            buf[440] = (byte)(-76+i);
            if(sha1_32(buf) == -1517486918) break;
        }
        for(int i=0;i<19;i++){
            buf[441] = (byte)(-87+i);
            if(sha1_32(buf) == 1333881647) break;
        }
        for(int i=0;i<15;i++){
            buf[442] = (byte)(-11+i);
            if(sha1_32(buf) == 1529898036) break;
        }
        for(int i=0;i<20;i++){
            buf[443] = (byte)(10+i);
            if(sha1_32(buf) == -1162051057) break;
        }
        // Index 444 tries -57 through -44, 14 values. The expected value is positive.
        for(int i=0;i<14;i++){
            buf[444] = (byte)(-57+i);
            if(sha1_32(buf) == 1111446260) break;
        }
        for(int i=0;i<14;i++){
            buf[445] = (byte)(89+i);
            if(sha1_32(buf) == -1876911415) break;
        }
        for(int i=0;i<20;i++){
            buf[446] = (byte)(25+i);
            if(sha1_32(buf) == 678672268) break;
        }
        for(int i=0;i<13;i++){
            buf[447] = (byte)(-96+i);
            if(sha1_32(buf) == -611643282) break;
        }
        // Index 448 tries 89 through 109, 21 values. The expected value is negative.
        for(int i=0;i<21;i++){
            buf[448] = (byte)(89+i);
            if(sha1_32(buf) == -1915279067) break;
        }
        for(int i=0;i<27;i++){
            buf[449] = (byte)(10+i);
            if(sha1_32(buf) == 1856312566) break;
        }
        for(int i=0;i<21;i++){
            buf[450] = (byte)(-2+i);
            if(sha1_32(buf) == -912552708) break;
        }
        for(int i=0;i<11;i++){
            buf[451] = (byte)(89+i);
            if(sha1_32(buf) == 1576660458) break;
        }
        // Index 452 tries 118 through 127, 10 values, ending exactly at the top of the byte range.
        for(int i=0;i<10;i++){
            buf[452] = (byte)(118+i);
            if(sha1_32(buf) == 432523234) break;
        }
        for(int i=0;i<11;i++){
            buf[453] = (byte)(101+i);
            if(sha1_32(buf) == -1253275616) break;
        }
        for(int i=0;i<17;i++){
            buf[454] = (byte)(-1+i);
            if(sha1_32(buf) == 1048612199) break;
        }
        for(int i=0;i<24;i++){
            buf[455] = (byte)(104+i);
            if(sha1_32(buf) == 2125724625) break;
        }
        // Index 456 tries 98 through 107, 10 values. The expected value is negative.
        for(int i=0;i<10;i++){
            buf[456] = (byte)(98+i);
            if(sha1_32(buf) == -956831839) break;
        }
        for(int i=0;i<16;i++){
            buf[457] = (byte)(-37+i);
            if(sha1_32(buf) == -1184898659) break;
        }
        for(int i=0;i<20;i++){
            buf[458] = (byte)(-55+i);
            if(sha1_32(buf) == -788820348) break;
        }
        for(int i=0;i<15;i++){
            buf[459] = (byte)(18+i);
            if(sha1_32(buf) == -2109534148) break;
        }
        // Index 460 tries -104 through -95, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[460] = (byte)(-104+i);
            if(sha1_32(buf) == 536369113) break;
        }
        // Index 461 tries -49 through -21, 29 values. That is up to 29 hashes.
        for(int i=0;i<29;i++){
            buf[461] = (byte)(-49+i);
            if(sha1_32(buf) == 2068409538) break;
        }
        for(int i=0;i<10;i++){
            buf[462] = (byte)(-103+i);
            if(sha1_32(buf) == -357880243) break;
        }
        // Index 463 tries -38 through -23, 16 values. The expected value, -1749370, lies between
        // minus 2 to the 24th and zero, so the matching digest starts with the byte 0xFF.
        for(int i=0;i<16;i++){
            buf[463] = (byte)(-38+i);
            if(sha1_32(buf) == -1749370) break;
        }
        for(int i=0;i<21;i++){
            buf[464] = (byte)(-97+i);
            if(sha1_32(buf) == 1033448491) break;
        }
        for(int i=0;i<16;i++){
            buf[465] = (byte)(25+i);
            if(sha1_32(buf) == 1813295980) break;
        }
        for(int i=0;i<18;i++){
            buf[466] = (byte)(22+i);
            if(sha1_32(buf) == 1220510533) break;
        }
        // Index 467 tries 83 through 89, 7 values. The expected value is negative.
        for(int i=0;i<7;i++){
            buf[467] = (byte)(83+i);
            if(sha1_32(buf) == -235253650) break;
        }
        for(int i=0;i<7;i++){
            buf[468] = (byte)(-109+i);
            if(sha1_32(buf) == 458648584) break;
        }
        // Index 469 tries -128 through -122, 7 values, from the lowest byte value.
        for(int i=0;i<7;i++){
            buf[469] = (byte)(-128+i);
            if(sha1_32(buf) == -191752738) break;
        }
        for(int i=0;i<24;i++){
            buf[470] = (byte)(-50+i);
            if(sha1_32(buf) == 289384327) break;
        }
        for(int i=0;i<23;i++){
            buf[471] = (byte)(68+i);
            if(sha1_32(buf) == 1779756407) break;
        }
        // Index 472 tries 76 through 85, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[472] = (byte)(76+i);
            if(sha1_32(buf) == 214721689) break;
        }
        for(int i=0;i<20;i++){
            buf[473] = (byte)(93+i);
            if(sha1_32(buf) == 1081020383) break;
        }
        for(int i=0;i<22;i++){
            buf[474] = (byte)(61+i);
            if(sha1_32(buf) == 763029965) break;
        }
        for(int i=0;i<11;i++){
            buf[475] = (byte)(24+i);
            if(sha1_32(buf) == 1671662084) break;
        }
        // Index 476 tries 61 through 77, 17 values. If none matches, index 476 keeps 77.
        for(int i=0;i<17;i++){
            buf[476] = (byte)(61+i);
            if(sha1_32(buf) == -284013477) break;
        }
        for(int i=0;i<13;i++){
            buf[477] = (byte)(115+i);
            if(sha1_32(buf) == -1927656253) break;
        }
        for(int i=0;i<11;i++){
            buf[478] = (byte)(72+i);
            if(sha1_32(buf) == 1365399991) break;
        }
        for(int i=0;i<14;i++){
            buf[479] = (byte)(-35+i);
            if(sha1_32(buf) == 379894110) break;
        }
        // Index 480 tries -68 through -53, 16 values. The expected value is positive.
        for(int i=0;i<16;i++){
            buf[480] = (byte)(-68+i);
            if(sha1_32(buf) == 1479860303) break;
        }
        for(int i=0;i<14;i++){
            buf[481] = (byte)(43+i);
            if(sha1_32(buf) == 1690334418) break;
        }
        for(int i=0;i<7;i++){
            buf[482] = (byte)(26+i);
            if(sha1_32(buf) == -1755609974) break;
        }
        // Index 483 tries -50 through -21, 30 values. A miss costs 30 hashes.
        for(int i=0;i<30;i++){
            buf[483] = (byte)(-50+i);
            if(sha1_32(buf) == 645968649) break;
        }
        for(int i=0;i<19;i++){
            buf[484] = (byte)(-5+i);
            if(sha1_32(buf) == -545511717) break;
        }
        for(int i=0;i<17;i++){
            buf[485] = (byte)(90+i);
            if(sha1_32(buf) == 1647236265) break;
        }
        for(int i=0;i<23;i++){
            buf[486] = (byte)(29+i);
            if(sha1_32(buf) == -1187499235) break;
        }
        for(int i=0;i<18;i++){
            buf[487] = (byte)(85+i);
            if(sha1_32(buf) == 641282750) break;
        }
        // Index 488 tries 19 through 37, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[488] = (byte)(19+i);
            if(sha1_32(buf) == -2141639633) break;
        }
        // Index 489 tries -128 through -117, 12 values. It and index 490 both begin at -128.
        for(int i=0;i<12;i++){
            buf[489] = (byte)(-128+i);
            if(sha1_32(buf) == 2022635215) break;
        }
        // Index 490 tries -128 through -119, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[490] = (byte)(-128+i);
            if(sha1_32(buf) == 1671648950) break;
        }
        for(int i=0;i<5;i++){
            buf[491] = (byte)(92+i);
            if(sha1_32(buf) == 1851339606) break;
        }
        // Index 492 tries 81 through 106, 26 values. The expected value is positive.
        for(int i=0;i<26;i++){
            buf[492] = (byte)(81+i);
            if(sha1_32(buf) == 789475668) break;
        }
        for(int i=0;i<11;i++){
            buf[493] = (byte)(43+i);
            if(sha1_32(buf) == 1324582584) break;
        }
        for(int i=0;i<23;i++){
            buf[494] = (byte)(26+i);
            if(sha1_32(buf) == -1927561718) break;
        }
        for(int i=0;i<17;i++){
            buf[495] = (byte)(35+i);
            if(sha1_32(buf) == 118607023) break;
        }
        // Index 496 tries 111, 112 and 113, only 3 values. A miss leaves 113.
        for(int i=0;i<3;i++){
            buf[496] = (byte)(111+i);
            if(sha1_32(buf) == -751203192) break;
        }
        for(int i=0;i<8;i++){
            buf[497] = (byte)(-123+i);
            if(sha1_32(buf) == 62705783) break;
        }
        for(int i=0;i<23;i++){
            buf[498] = (byte)(-71+i);
            if(sha1_32(buf) == -391320565) break;
        }
        for(int i=0;i<16;i++){
            buf[499] = (byte)(22+i);
            if(sha1_32(buf) == 1375655302) break;
        }
        // Index 500 tries -26 through -7, 20 values. The expected value is positive.
        for(int i=0;i<20;i++){
            buf[500] = (byte)(-26+i);
            if(sha1_32(buf) == 779170154) break;
        }
        for(int i=0;i<23;i++){
            buf[501] = (byte)(-81+i);
            if(sha1_32(buf) == -1333138024) break;
        }
        for(int i=0;i<11;i++){
            buf[502] = (byte)(-53+i);
            if(sha1_32(buf) == 1180735771) break;
        }
        for(int i=0;i<13;i++){
            buf[503] = (byte)(41+i);
            if(sha1_32(buf) == 962408030) break;
        }
        // Index 504 tries -128 through -102, 27 values, starting at the smallest byte.
        for(int i=0;i<27;i++){
            buf[504] = (byte)(-128+i);
            if(sha1_32(buf) == -1212292623) break;
        }
        for(int i=0;i<22;i++){
            buf[505] = (byte)(-14+i);
            if(sha1_32(buf) == -1062904583) break;
        }
        for(int i=0;i<9;i++){
            buf[506] = (byte)(90+i);
            if(sha1_32(buf) == -483802179) break;
        }
        for(int i=0;i<16;i++){
            buf[507] = (byte)(110+i);
            if(sha1_32(buf) == 1717975849) break;
        }
        // Index 508 tries -42 through -21, 22 values. The expected value is negative.
        for(int i=0;i<22;i++){
            buf[508] = (byte)(-42+i);
            if(sha1_32(buf) == -1114737364) break;
        }
        for(int i=0;i<13;i++){
            buf[509] = (byte)(81+i);
            if(sha1_32(buf) == 543973520) break;
        }
        for(int i=0;i<18;i++){
            buf[510] = (byte)(55+i);
            if(sha1_32(buf) == -1931989955) break;
        }
        for(int i=0;i<9;i++){
            buf[511] = (byte)(10+i);
            if(sha1_32(buf) == 556142531) break;
        }
        // Index 512 tries 62 through 82, 21 values. If none matches, index 512 keeps 82.
        for(int i=0;i<21;i++){
            buf[512] = (byte)(62+i);
            if(sha1_32(buf) == 771876100) break;
        }
        for(int i=0;i<20;i++){
            buf[513] = (byte)(-31+i);
            if(sha1_32(buf) == -983963571) break;
        }
        for(int i=0;i<12;i++){
            buf[514] = (byte)(-12+i);
            if(sha1_32(buf) == 326567078) break;
        }
        for(int i=0;i<22;i++){
            buf[515] = (byte)(82+i);
            if(sha1_32(buf) == 1863876839) break;
        }
        // Index 516 tries -54 through -51, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[516] = (byte)(-54+i);
            if(sha1_32(buf) == 1541891418) break;
        }
        for(int i=0;i<20;i++){
            buf[517] = (byte)(14+i);
            if(sha1_32(buf) == 1103463879) break;
        }
        for(int i=0;i<11;i++){
            buf[518] = (byte)(-84+i);
            if(sha1_32(buf) == -742037275) break;
        }
        for(int i=0;i<9;i++){
            buf[519] = (byte)(-108+i);
            if(sha1_32(buf) == -14299768) break;
        }
        // Index 520 tries -73 through -59, 15 values. The expected value is negative.
        for(int i=0;i<15;i++){
            buf[520] = (byte)(-73+i);
            if(sha1_32(buf) == -488131995) break;
        }
        for(int i=0;i<18;i++){
            buf[521] = (byte)(-43+i);
            if(sha1_32(buf) == -1723421353) break;
        }
        for(int i=0;i<9;i++){
            buf[522] = (byte)(-126+i);
            if(sha1_32(buf) == 624761325) break;
        }
        for(int i=0;i<18;i++){
            buf[523] = (byte)(22+i);
            if(sha1_32(buf) == -1866996866) break;
        }
        // Index 524 tries 56 through 74, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[524] = (byte)(56+i);
            if(sha1_32(buf) == -1772491373) break;
        }
        for(int i=0;i<11;i++){
            buf[525] = (byte)(-97+i);
            if(sha1_32(buf) == -924870679) break;
        }
        for(int i=0;i<8;i++){
            buf[526] = (byte)(94+i);
            if(sha1_32(buf) == 1069889443) break;
        }
        for(int i=0;i<22;i++){
            buf[527] = (byte)(-79+i);
            if(sha1_32(buf) == -533043218) break;
        }
        // Index 528 tries -127 through -111, 17 values. It starts one above the lowest byte value.
        for(int i=0;i<17;i++){
            buf[528] = (byte)(-127+i);
            if(sha1_32(buf) == 1979580630) break;
        }
        for(int i=0;i<18;i++){
            buf[529] = (byte)(52+i);
            if(sha1_32(buf) == 1049226635) break;
        }
        for(int i=0;i<22;i++){
            buf[530] = (byte)(38+i);
            if(sha1_32(buf) == -643175085) break;
        }
        for(int i=0;i<7;i++){
            buf[531] = (byte)(23+i);
            if(sha1_32(buf) == 2095582888) break;
        }
        // Index 532 tries -124 through -110, 15 values. The expected value is positive.
        for(int i=0;i<15;i++){
            buf[532] = (byte)(-124+i);
            if(sha1_32(buf) == 700203471) break;
        }
        for(int i=0;i<13;i++){
            buf[533] = (byte)(-54+i);
            if(sha1_32(buf) == 1299041608) break;
        }
        for(int i=0;i<16;i++){
            buf[534] = (byte)(-90+i);
            if(sha1_32(buf) == -45356035) break;
        }
        for(int i=0;i<22;i++){
            buf[535] = (byte)(86+i);
            if(sha1_32(buf) == -494195883) break;
        }
        // Index 536 tries 78 through 84, 7 values. The expected value is negative.
        for(int i=0;i<7;i++){
            buf[536] = (byte)(78+i);
            if(sha1_32(buf) == -1393102368) break;
        }
        for(int i=0;i<20;i++){
            buf[537] = (byte)(-7+i);
            if(sha1_32(buf) == 642120726) break;
        }
        for(int i=0;i<18;i++){
            buf[538] = (byte)(-122+i);
            if(sha1_32(buf) == -1026761990) break;
        }
        for(int i=0;i<25;i++){
            buf[539] = (byte)(-70+i);
            if(sha1_32(buf) == 1637949596) break;
        }
        // Index 540 tries -96 through -74, 23 values. The expected value is positive.
        for(int i=0;i<23;i++){
            buf[540] = (byte)(-96+i);
            if(sha1_32(buf) == 1721763404) break;
        }
        for(int i=0;i<19;i++){
            buf[541] = (byte)(-94+i);
            if(sha1_32(buf) == -1068574034) break;
        }
        for(int i=0;i<28;i++){
            buf[542] = (byte)(11+i);
            if(sha1_32(buf) == -891404213) break;
        }
        for(int i=0;i<21;i++){
            buf[543] = (byte)(-68+i);
            if(sha1_32(buf) == -280005724) break;
        }
        for(int i=0;i<10;i++){
            buf[544] = (byte)(-26+i);
            if(sha1_32(buf) == 978748022) break;
        }
        // Index 545 tries 32 through 61, 30 values. That is up to 30 hashes.
        for(int i=0;i<30;i++){
            buf[545] = (byte)(32+i);
            if(sha1_32(buf) == 175207779) break;
        }
        for(int i=0;i<11;i++){
            buf[546] = (byte)(47+i);
            if(sha1_32(buf) == -829429629) break;
        }
        for(int i=0;i<10;i++){
            buf[547] = (byte)(-75+i);
            if(sha1_32(buf) == -600343231) break;
        }
        // Index 548 tries -1 through 7, 9 values. The second candidate writes 0, the value the
        // index held before this loop.
        for(int i=0;i<9;i++){
            buf[548] = (byte)(-1+i);
            if(sha1_32(buf) == 1815451811) break;
        }
        for(int i=0;i<12;i++){
            buf[549] = (byte)(-43+i);
            if(sha1_32(buf) == 1377544171) break;
        }
        for(int i=0;i<17;i++){
            buf[550] = (byte)(-69+i);
            if(sha1_32(buf) == -157687134) break;
        }
        for(int i=0;i<20;i++){
            buf[551] = (byte)(93+i);
            if(sha1_32(buf) == -1848142956) break;
        }
        for(int i=0;i<9;i++){
            buf[552] = (byte)(31+i);
            if(sha1_32(buf) == 1238576702) break;
        }
        // Index 553 tries -100 through -96, 5 values. The expected value is positive.
        for(int i=0;i<5;i++){
            buf[553] = (byte)(-100+i);
            if(sha1_32(buf) == 1500485363) break;
        }
        for(int i=0;i<15;i++){
            buf[554] = (byte)(-5+i);
            if(sha1_32(buf) == -1932307547) break;
        }
        for(int i=0;i<15;i++){
            buf[555] = (byte)(-76+i);
            if(sha1_32(buf) == 31813519) break;
        }
        for(int i=0;i<20;i++){
            buf[556] = (byte)(-84+i);
            if(sha1_32(buf) == -1118853203) break;
        }
        // Index 557 tries 65 through 92, 28 values. The expected value is positive.
        for(int i=0;i<28;i++){
            buf[557] = (byte)(65+i);
            if(sha1_32(buf) == 56355558) break;
        }
        for(int i=0;i<17;i++){
            buf[558] = (byte)(-107+i);
            if(sha1_32(buf) == -1032106892) break;
        }
        for(int i=0;i<12;i++){
            buf[559] = (byte)(-35+i);
            if(sha1_32(buf) == -860477694) break;
        }
        for(int i=0;i<19;i++){
            buf[560] = (byte)(105+i);
            if(sha1_32(buf) == -1895288531) break;
        }
        // Index 561 tries -106 through -99, 8 values. If none matches, index 561 keeps -99.
        for(int i=0;i<8;i++){
            buf[561] = (byte)(-106+i);
            if(sha1_32(buf) == -1948246218) break;
        }
        for(int i=0;i<12;i++){
            buf[562] = (byte)(113+i);
            if(sha1_32(buf) == -2033437558) break;
        }
        for(int i=0;i<19;i++){
            buf[563] = (byte)(-88+i);
            if(sha1_32(buf) == 79061702) break;
        }
        // Index 564 tries -9 through 18, 28 values, crossing zero.
        for(int i=0;i<28;i++){
            buf[564] = (byte)(-9+i);
            if(sha1_32(buf) == 209991916) break;
        }
        for(int i=0;i<13;i++){
            buf[565] = (byte)(-103+i);
            if(sha1_32(buf) == 860516785) break;
        }
        for(int i=0;i<20;i++){
            buf[566] = (byte)(108+i);
            if(sha1_32(buf) == 731855416) break;
        }
        for(int i=0;i<10;i++){
            buf[567] = (byte)(118+i);
            if(sha1_32(buf) == 666817901) break;
        }
        // Index 568 tries 113 through 121, 9 values. The expected value is positive.
        for(int i=0;i<9;i++){
            buf[568] = (byte)(113+i);
            if(sha1_32(buf) == 999136358) break;
        }
        for(int i=0;i<16;i++){
            buf[569] = (byte)(-128+i);
            if(sha1_32(buf) == -1639255943) break;
        }
        for(int i=0;i<18;i++){
            buf[570] = (byte)(-21+i);
            if(sha1_32(buf) == 450900262) break;
        }
        for(int i=0;i<20;i++){
            buf[571] = (byte)(-70+i);
            if(sha1_32(buf) == -989085346) break;
        }
        // Index 572 tries -67 through -51, 17 values. The expected value is positive.
        for(int i=0;i<17;i++){
            buf[572] = (byte)(-67+i);
            if(sha1_32(buf) == 110541198) break;
        }
        for(int i=0;i<12;i++){
            buf[573] = (byte)(56+i);
            if(sha1_32(buf) == 1504914617) break;
        }
        for(int i=0;i<9;i++){
            buf[574] = (byte)(71+i);
            if(sha1_32(buf) == 682689000) break;
        }
        for(int i=0;i<26;i++){
            buf[575] = (byte)(-84+i);
            if(sha1_32(buf) == -1893685100) break;
        }
        // Index 576 tries -60 through -43, 18 values. The expected value is positive.
        for(int i=0;i<18;i++){
            buf[576] = (byte)(-60+i);
            if(sha1_32(buf) == 586132049) break;
        }
        for(int i=0;i<16;i++){
            buf[577] = (byte)(50+i);
            if(sha1_32(buf) == -1641312032) break;
        }
        for(int i=0;i<22;i++){
            buf[578] = (byte)(-58+i);
            if(sha1_32(buf) == -1930400304) break;
        }
        for(int i=0;i<10;i++){
            buf[579] = (byte)(-18+i);
            if(sha1_32(buf) == -1248654486) break;
        }
        // Index 580 tries 33 through 47, 15 values. The expected value is negative.
        for(int i=0;i<15;i++){
            buf[580] = (byte)(33+i);
            if(sha1_32(buf) == -2009856723) break;
        }
        for(int i=0;i<12;i++){
            buf[581] = (byte)(3+i);
            if(sha1_32(buf) == -1395791637) break;
        }
        for(int i=0;i<16;i++){
            buf[582] = (byte)(94+i);
            if(sha1_32(buf) == 1750043402) break;
        }
        for(int i=0;i<17;i++){
            buf[583] = (byte)(40+i);
            if(sha1_32(buf) == 1654323544) break;
        }
        // Index 584 tries -36 through -23, 14 values. The expected value is positive.
        for(int i=0;i<14;i++){
            buf[584] = (byte)(-36+i);
            if(sha1_32(buf) == 1886101099) break;
        }
        for(int i=0;i<18;i++){
            buf[585] = (byte)(-124+i);
            if(sha1_32(buf) == 487570088) break;
        }
        for(int i=0;i<19;i++){
            buf[586] = (byte)(-1+i);
            if(sha1_32(buf) == -609770433) break;
        }
        for(int i=0;i<16;i++){
            buf[587] = (byte)(-69+i);
            if(sha1_32(buf) == 1149447078) break;
        }
        // Index 588 tries 24 through 49, 26 values. If none matches, index 588 keeps 49.
        for(int i=0;i<26;i++){
            buf[588] = (byte)(24+i);
            if(sha1_32(buf) == 484967794) break;
        }
        for(int i=0;i<14;i++){
            buf[589] = (byte)(114+i);
            if(sha1_32(buf) == -841776145) break;
        }
        for(int i=0;i<11;i++){
            buf[590] = (byte)(-72+i);
            if(sha1_32(buf) == -698722965) break;
        }
        // Index 591 tries 55 through 60, 6 values. The expected value is negative.
        for(int i=0;i<6;i++){
            buf[591] = (byte)(55+i);
            if(sha1_32(buf) == -2117465498) break;
        }
        for(int i=0;i<16;i++){
            buf[592] = (byte)(44+i);
            if(sha1_32(buf) == -828359537) break;
        }
        for(int i=0;i<24;i++){
            buf[593] = (byte)(-77+i);
            if(sha1_32(buf) == 158908865) break;
        }
        for(int i=0;i<19;i++){
            buf[594] = (byte)(16+i);
            if(sha1_32(buf) == -1176942349) break;
        }
        for(int i=0;i<15;i++){
            buf[595] = (byte)(-90+i);
            if(sha1_32(buf) == -1554021799) break;
        }
        // Index 596 tries 72 through 97, 26 values. The expected value is positive.
        for(int i=0;i<26;i++){
            buf[596] = (byte)(72+i);
            if(sha1_32(buf) == 1375114490) break;
        }
        for(int i=0;i<16;i++){
            buf[597] = (byte)(58+i);
            if(sha1_32(buf) == -2017419426) break;
        }
        for(int i=0;i<10;i++){
            buf[598] = (byte)(-78+i);
            if(sha1_32(buf) == -139858692) break;
        }
        for(int i=0;i<14;i++){
            buf[599] = (byte)(58+i);
            if(sha1_32(buf) == -2041921031) break;
        }
        // Index 600 tries -110 through -93, 18 values. The expected value is positive.
        for(int i=0;i<18;i++){
            buf[600] = (byte)(-110+i);
            if(sha1_32(buf) == 1943039324) break;
        }
        for(int i=0;i<9;i++){
            buf[601] = (byte)(20+i);
            if(sha1_32(buf) == -378189592) break;
        }
        for(int i=0;i<21;i++){
            buf[602] = (byte)(-114+i);
            if(sha1_32(buf) == -877486240) break;
        }
        for(int i=0;i<26;i++){
            buf[603] = (byte)(16+i);
            if(sha1_32(buf) == 815405337) break;
        }
        // Index 604 tries -42 through -28, 15 values. The expected value is positive.
        for(int i=0;i<15;i++){
            buf[604] = (byte)(-42+i);
            if(sha1_32(buf) == 78365787) break;
        }
        for(int i=0;i<21;i++){
            buf[605] = (byte)(-87+i);
            if(sha1_32(buf) == 297061757) break;
        }
        for(int i=0;i<16;i++){
            buf[606] = (byte)(-110+i);
            if(sha1_32(buf) == -1528998366) break;
        }
        // Index 607 tries -128 through -122, 7 values, from the lowest byte value.
        for(int i=0;i<7;i++){
            buf[607] = (byte)(-128+i);
            if(sha1_32(buf) == -1021092372) break;
        }
        // Index 608 tries 115, 116 and 117, only 3 values. The expected value is negative.
        for(int i=0;i<3;i++){
            buf[608] = (byte)(115+i);
            if(sha1_32(buf) == -702039494) break;
        }
        for(int i=0;i<18;i++){
            buf[609] = (byte)(-91+i);
            if(sha1_32(buf) == -1387226629) break;
        }
        // Index 610 tries 107 through 120, 14 values. The expected value, -2397491, is above minus
        // 2 to the 24th, so the matching digest begins with 0xFF.
        for(int i=0;i<14;i++){
            buf[610] = (byte)(107+i);
            if(sha1_32(buf) == -2397491) break;
        }
        for(int i=0;i<14;i++){
            buf[611] = (byte)(-86+i);
            if(sha1_32(buf) == -1399986053) break;
        }
        for(int i=0;i<17;i++){
            buf[612] = (byte)(34+i);
            if(sha1_32(buf) == -1187848739) break;
        }
        for(int i=0;i<20;i++){
            buf[613] = (byte)(-21+i);
            if(sha1_32(buf) == 789662448) break;
        }
        // Index 614 tries -47 through -36, 12 values. The expected value is positive.
        for(int i=0;i<12;i++){
            buf[614] = (byte)(-47+i);
            if(sha1_32(buf) == 300009622) break;
        }
        for(int i=0;i<23;i++){
            buf[615] = (byte)(-89+i);
            if(sha1_32(buf) == 1344476851) break;
        }
        for(int i=0;i<12;i++){
            buf[616] = (byte)(-54+i);
            if(sha1_32(buf) == -1947591378) break;
        }
        for(int i=0;i<21;i++){
            buf[617] = (byte)(68+i);
            if(sha1_32(buf) == 1980804068) break;
        }
        // Index 618 tries 94 through 112, 19 values. If none matches, index 618 keeps 112.
        for(int i=0;i<19;i++){
            buf[618] = (byte)(94+i);
            if(sha1_32(buf) == 657683856) break;
        }
        for(int i=0;i<20;i++){
            buf[619] = (byte)(63+i);
            if(sha1_32(buf) == -547050829) break;
        }
        // Index 620 tries 96 through 117, 22 values. The expected value is negative.
        for(int i=0;i<22;i++){
            buf[620] = (byte)(96+i);
            if(sha1_32(buf) == -10087344) break;
        }
        for(int i=0;i<21;i++){
            buf[621] = (byte)(-89+i);
            if(sha1_32(buf) == 1536612220) break;
        }
        for(int i=0;i<18;i++){
            buf[622] = (byte)(-24+i);
            if(sha1_32(buf) == -19684804) break;
        }
        // Index 623 tries -128 through -121, 8 values. The expected value is negative.
        for(int i=0;i<8;i++){
            buf[623] = (byte)(-128+i);
            if(sha1_32(buf) == -1116755637) break;
        }
        for(int i=0;i<12;i++){
            buf[624] = (byte)(-79+i);
            if(sha1_32(buf) == -1261328186) break;
        }
        // Index 625 tries -20 through -16, 5 values. The expected value is positive.
        for(int i=0;i<5;i++){
            buf[625] = (byte)(-20+i);
            if(sha1_32(buf) == 1015725419) break;
        }
        for(int i=0;i<7;i++){
            buf[626] = (byte)(26+i);
            if(sha1_32(buf) == -1728478087) break;
        }
        for(int i=0;i<6;i++){
            buf[627] = (byte)(21+i);
            if(sha1_32(buf) == -446441670) break;
        }
        for(int i=0;i<14;i++){
            buf[628] = (byte)(-85+i);
            if(sha1_32(buf) == -821384465) break;
        }
        // Index 629 tries 0 through 11, 12 values. The first check hashes the buffer with index
        // 629 still at its initial 0.
        for(int i=0;i<12;i++){
            buf[629] = (byte)(0+i);
            if(sha1_32(buf) == 1658836182) break;
        }
        for(int i=0;i<26;i++){
            buf[630] = (byte)(8+i);
            if(sha1_32(buf) == -1274400175) break;
        }
        for(int i=0;i<19;i++){
            buf[631] = (byte)(-63+i);
            if(sha1_32(buf) == -804319999) break;
        }
        // Index 632 tries -73 through -60, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[632] = (byte)(-73+i);
            if(sha1_32(buf) == -439155687) break;
        }
        for(int i=0;i<17;i++){
            buf[633] = (byte)(104+i);
            if(sha1_32(buf) == -1443800441) break;
        }
        for(int i=0;i<21;i++){
            buf[634] = (byte)(81+i);
            if(sha1_32(buf) == -1140323992) break;
        }
        for(int i=0;i<20;i++){
            buf[635] = (byte)(41+i);
            if(sha1_32(buf) == 237052386) break;
        }
        // Index 636 tries 119 through 127, 9 values, ending at 127.
        for(int i=0;i<9;i++){
            buf[636] = (byte)(119+i);
            if(sha1_32(buf) == -1054649896) break;
        }
        for(int i=0;i<10;i++){
            buf[637] = (byte)(-95+i);
            if(sha1_32(buf) == 245541040) break;
        }
        for(int i=0;i<16;i++){
            buf[638] = (byte)(19+i);
            if(sha1_32(buf) == -1681166070) break;
        }
        for(int i=0;i<11;i++){
            buf[639] = (byte)(-115+i);
            if(sha1_32(buf) == -1785065493) break;
        }
        // Index 640 tries 26 through 48, 23 values. The expected value is negative.
        for(int i=0;i<23;i++){
            buf[640] = (byte)(26+i);
            if(sha1_32(buf) == -28357711) break;
        }
        for(int i=0;i<17;i++){
            buf[641] = (byte)(41+i);
            if(sha1_32(buf) == -1730484261) break;
        }
        // Index 642 tries only 43 and 44. A miss on both leaves 44.
        for(int i=0;i<2;i++){
            buf[642] = (byte)(43+i);
            if(sha1_32(buf) == -1513634961) break;
        }
        // Index 643 tries 121 through 127, 7 values, stopping at the largest byte value.
        for(int i=0;i<7;i++){
            buf[643] = (byte)(121+i);
            if(sha1_32(buf) == 456692592) break;
        }
        // Index 644 tries -128 through -120, 9 values, so the next index moves from the top of the
        // range to the bottom.
        for(int i=0;i<9;i++){
            buf[644] = (byte)(-128+i);
            if(sha1_32(buf) == -1796456537) break;
        }
        for(int i=0;i<9;i++){
            buf[645] = (byte)(111+i);
            if(sha1_32(buf) == -1653203551) break;
        }
        for(int i=0;i<19;i++){
            buf[646] = (byte)(-20+i);
            if(sha1_32(buf) == 2089995460) break;
        }
        for(int i=0;i<17;i++){
            buf[647] = (byte)(-90+i);
            if(sha1_32(buf) == 1942431918) break;
        }
        // Index 648 tries 69 through 82, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[648] = (byte)(69+i);
            if(sha1_32(buf) == -2134724372) break;
        }
        for(int i=0;i<13;i++){
            buf[649] = (byte)(-30+i);
            if(sha1_32(buf) == 2052501576) break;
        }
        for(int i=0;i<17;i++){
            buf[650] = (byte)(-64+i);
            if(sha1_32(buf) == 947315013) break;
        }
        for(int i=0;i<17;i++){
            buf[651] = (byte)(107+i);
            if(sha1_32(buf) == 1439044578) break;
        }
        // Index 652 tries 72 through 93, 22 values. The expected value is positive.
        for(int i=0;i<22;i++){
            buf[652] = (byte)(72+i);
            if(sha1_32(buf) == 1245090201) break;
        }
        for(int i=0;i<13;i++){
            buf[653] = (byte)(-78+i);
            if(sha1_32(buf) == -1543162987) break;
        }
        for(int i=0;i<12;i++){
            buf[654] = (byte)(115+i);
            if(sha1_32(buf) == -1676060369) break;
        }
        for(int i=0;i<15;i++){
            buf[655] = (byte)(-49+i);
            if(sha1_32(buf) == -400925899) break;
        }
        // Index 656 tries 104 through 116, 13 values. If none matches, index 656 keeps 116.
        for(int i=0;i<13;i++){
            buf[656] = (byte)(104+i);
            if(sha1_32(buf) == -1709821219) break;
        }
        for(int i=0;i<22;i++){
            buf[657] = (byte)(73+i);
            if(sha1_32(buf) == -1117055111) break;
        }
        for(int i=0;i<7;i++){
            buf[658] = (byte)(-60+i);
            if(sha1_32(buf) == -440683175) break;
        }
        // Index 659 tries 0 through 9, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[659] = (byte)(0+i);
            if(sha1_32(buf) == 357154823) break;
        }
        for(int i=0;i<10;i++){
            buf[660] = (byte)(87+i);
            if(sha1_32(buf) == 534566527) break;
        }
        for(int i=0;i<17;i++){
            buf[661] = (byte)(-26+i);
            if(sha1_32(buf) == -1804167891) break;
        }
        for(int i=0;i<15;i++){
            buf[662] = (byte)(-71+i);
            if(sha1_32(buf) == 1460477791) break;
        }
        // Index 663 tries 53 through 81, 29 values. That is up to 29 hashes.
        for(int i=0;i<29;i++){
            buf[663] = (byte)(53+i);
            if(sha1_32(buf) == -901643848) break;
        }
        for(int i=0;i<20;i++){
            buf[664] = (byte)(-22+i);
            if(sha1_32(buf) == 15777617) break;
        }
        for(int i=0;i<13;i++){
            buf[665] = (byte)(91+i);
            if(sha1_32(buf) == -1970941213) break;
        }
        // Index 666 tries -78 through -51, 28 values. The expected value is positive.
        for(int i=0;i<28;i++){
            buf[666] = (byte)(-78+i);
            if(sha1_32(buf) == 2017445105) break;
        }
        for(int i=0;i<13;i++){
            buf[667] = (byte)(-21+i);
            if(sha1_32(buf) == 1009081713) break;
        }
        for(int i=0;i<18;i++){
            buf[668] = (byte)(91+i);
            if(sha1_32(buf) == 614346030) break;
        }
        for(int i=0;i<20;i++){
            buf[669] = (byte)(50+i);
            if(sha1_32(buf) == -1505288905) break;
        }
        // Index 670 tries 12 through 37, 26 values. The expected value is negative.
        for(int i=0;i<26;i++){
            buf[670] = (byte)(12+i);
            if(sha1_32(buf) == -831606319) break;
        }
        for(int i=0;i<18;i++){
            buf[671] = (byte)(75+i);
            if(sha1_32(buf) == -1417015740) break;
        }
        for(int i=0;i<18;i++){
            buf[672] = (byte)(-104+i);
            if(sha1_32(buf) == -1513101305) break;
        }
        for(int i=0;i<19;i++){
            buf[673] = (byte)(8+i);
            if(sha1_32(buf) == 683406245) break;
        }
        // Index 674 tries 11 through 29, 19 values. The expected value is positive.
        for(int i=0;i<19;i++){
            buf[674] = (byte)(11+i);
            if(sha1_32(buf) == 1454157298) break;
        }
        for(int i=0;i<15;i++){
            buf[675] = (byte)(16+i);
            if(sha1_32(buf) == 587708917) break;
        }
        for(int i=0;i<17;i++){
            buf[676] = (byte)(48+i);
            if(sha1_32(buf) == -628386100) break;
        }
        for(int i=0;i<14;i++){
            buf[677] = (byte)(-27+i);
            if(sha1_32(buf) == 1555194091) break;
        }
        // Index 678 tries -46 through -38, 9 values. The expected value is negative.
        for(int i=0;i<9;i++){
            buf[678] = (byte)(-46+i);
            if(sha1_32(buf) == -1963867972) break;
        }
        for(int i=0;i<19;i++){
            buf[679] = (byte)(91+i);
            if(sha1_32(buf) == 1003987683) break;
        }
        // Index 680 tries 92 through 111, 20 values. If none matches, index 680 keeps 111.
        for(int i=0;i<20;i++){
            buf[680] = (byte)(92+i);
            if(sha1_32(buf) == -1441554193) break;
        }
        // Index 681 is set to -89 directly, with no search. The expected values of the loops after
        // it are computed with this byte already in place.
        buf[681] = (byte)-89;
        sha1_32(buf);
        // Index 682 tries -81 through -65, 17 values. Its expected hash includes the fixed -89 at
        // index 681.
        for(int i=0;i<17;i++){
            buf[682] = (byte)(-81+i);
            if(sha1_32(buf) == -703155013) break;
        }
        for(int i=0;i<8;i++){
            buf[683] = (byte)(20+i);
            if(sha1_32(buf) == -1319084582) break;
        }
        for(int i=0;i<19;i++){
            buf[684] = (byte)(3+i);
            if(sha1_32(buf) == 1774622169) break;
        }
        for(int i=0;i<20;i++){
            buf[685] = (byte)(13+i);
            if(sha1_32(buf) == -97029422) break;
        }
        // Index 686 tries -60 through -45, 16 values. The expected value is positive.
        for(int i=0;i<16;i++){
            buf[686] = (byte)(-60+i);
            if(sha1_32(buf) == 1470096979) break;
        }
        for(int i=0;i<9;i++){
            buf[687] = (byte)(67+i);
            if(sha1_32(buf) == 1142661967) break;
        }
        for(int i=0;i<13;i++){
            buf[688] = (byte)(113+i);
            if(sha1_32(buf) == 1764628154) break;
        }
        for(int i=0;i<12;i++){
            buf[689] = (byte)(83+i);
            if(sha1_32(buf) == -2103766254) break;
        }
        // Index 690 tries 34 through 54, 21 values. The expected value is positive.
        for(int i=0;i<21;i++){
            buf[690] = (byte)(34+i);
            if(sha1_32(buf) == 1933561268) break;
        }
        for(int i=0;i<19;i++){
            buf[691] = (byte)(40+i);
            if(sha1_32(buf) == -1479089726) break;
        }
        // Index 692 tries -127 through -109, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[692] = (byte)(-127+i);
            if(sha1_32(buf) == -2121975287) break;
        }
        for(int i=0;i<21;i++){
            buf[693] = (byte)(23+i);
            if(sha1_32(buf) == -1454965120) break;
        }
        for(int i=0;i<12;i++){
            buf[694] = (byte)(54+i);
            if(sha1_32(buf) == 873926707) break;
        }
        for(int i=0;i<16;i++){
            buf[695] = (byte)(-14+i);
            if(sha1_32(buf) == 1827483843) break;
        }
        for(int i=0;i<18;i++){
            buf[696] = (byte)(96+i);
            if(sha1_32(buf) == -35382522) break;
        }
        // Index 697 tries -50 through -24, 27 values. The expected value is positive.
        for(int i=0;i<27;i++){
            buf[697] = (byte)(-50+i);
            if(sha1_32(buf) == 2088941621) break;
        }
        for(int i=0;i<20;i++){
            buf[698] = (byte)(-119+i);
            if(sha1_32(buf) == 1970905148) break;
        }
        for(int i=0;i<9;i++){
            buf[699] = (byte)(-115+i);
            if(sha1_32(buf) == -738600548) break;
        }
        // Index 700 tries 111 through 122, 12 values. If none matches, index 700 keeps 122.
        for(int i=0;i<12;i++){
            buf[700] = (byte)(111+i);
            if(sha1_32(buf) == -626081764) break;
        }
        for(int i=0;i<18;i++){
            buf[701] = (byte)(6+i);
            if(sha1_32(buf) == 1598530694) break;
        }
        for(int i=0;i<9;i++){
            buf[702] = (byte)(114+i);
            if(sha1_32(buf) == 1285465536) break;
        }
        // Index 703 tries -128 through -117, 12 values, starting at the lowest byte value.
        for(int i=0;i<12;i++){
            buf[703] = (byte)(-128+i);
            if(sha1_32(buf) == 965258575) break;
        }
        for(int i=0;i<19;i++){
            buf[704] = (byte)(-51+i);
            if(sha1_32(buf) == 1058074077) break;
        }
        for(int i=0;i<20;i++){
            buf[705] = (byte)(-24+i);
            if(sha1_32(buf) == 1864771308) break;
        }
        for(int i=0;i<14;i++){
            buf[706] = (byte)(114+i);
            if(sha1_32(buf) == -1817955389) break;
        }
        // Index 707 tries 87 through 96, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[707] = (byte)(87+i);
            if(sha1_32(buf) == 704866017) break;
        }
        for(int i=0;i<22;i++){
            buf[708] = (byte)(34+i);
            if(sha1_32(buf) == -616588567) break;
        }
        for(int i=0;i<11;i++){
            buf[709] = (byte)(117+i);
            if(sha1_32(buf) == -1249710872) break;
        }
        for(int i=0;i<19;i++){
            buf[710] = (byte)(-99+i);
            if(sha1_32(buf) == 2069453746) break;
        }
        for(int i=0;i<20;i++){
            buf[711] = (byte)(18+i);
            if(sha1_32(buf) == 756460130) break;
        }
        // Index 712 tries 15 through 20, 6 values. The expected value is negative.
        for(int i=0;i<6;i++){
            buf[712] = (byte)(15+i);
            if(sha1_32(buf) == -1733743069) break;
        }
        for(int i=0;i<19;i++){
            buf[713] = (byte)(38+i);
            if(sha1_32(buf) == 156267831) break;
        }
        for(int i=0;i<23;i++){
            buf[714] = (byte)(-76+i);
            if(sha1_32(buf) == -2002216347) break;
        }
        // Index 715 tries -102 through -74, 29 values. That is up to 29 hashes.
        for(int i=0;i<29;i++){
            buf[715] = (byte)(-102+i);
            if(sha1_32(buf) == -584972057) break;
        }
        for(int i=0;i<11;i++){
            buf[716] = (byte)(-128+i);
            if(sha1_32(buf) == 1826158604) break;
        }
        for(int i=0;i<17;i++){
            buf[717] = (byte)(-27+i);
            if(sha1_32(buf) == 216640870) break;
        }
        // Index 718 tries 120, 121 and 122, only 3 values. The expected value is positive.
        for(int i=0;i<3;i++){
            buf[718] = (byte)(120+i);
            if(sha1_32(buf) == 1844968988) break;
        }
        for(int i=0;i<18;i++){
            buf[719] = (byte)(-85+i);
            if(sha1_32(buf) == -767585786) break;
        }
        for(int i=0;i<12;i++){
            buf[720] = (byte)(-91+i);
            if(sha1_32(buf) == 110339167) break;
        }
        for(int i=0;i<18;i++){
            buf[721] = (byte)(-85+i);
            if(sha1_32(buf) == 541846440) break;
        }
        // Index 722 tries -97 through -79, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[722] = (byte)(-97+i);
            if(sha1_32(buf) == -2094471758) break;
        }
        for(int i=0;i<23;i++){
            buf[723] = (byte)(30+i);
            if(sha1_32(buf) == 2092408402) break;
        }
        for(int i=0;i<9;i++){
            buf[724] = (byte)(119+i);
            if(sha1_32(buf) == -1295757365) break;
        }
        for(int i=0;i<11;i++){
            buf[725] = (byte)(86+i);
            if(sha1_32(buf) == 1101669560) break;
        }
        // Index 726 tries -120 through -112, 9 values. If none matches, index 726 keeps -112.
        for(int i=0;i<9;i++){
            buf[726] = (byte)(-120+i);
            if(sha1_32(buf) == -732168399) break;
        }
        for(int i=0;i<21;i++){
            buf[727] = (byte)(11+i);
            if(sha1_32(buf) == -619671218) break;
        }
        for(int i=0;i<14;i++){
            buf[728] = (byte)(-119+i);
            if(sha1_32(buf) == -399374936) break;
        }
        for(int i=0;i<22;i++){
            buf[729] = (byte)(-20+i);
            if(sha1_32(buf) == -383585742) break;
        }
        for(int i=0;i<22;i++){
            buf[730] = (byte)(-99+i);
            if(sha1_32(buf) == 1706277834) break;
        }
        // Index 731 tries 49, 50 and 51, only 3 values. The expected value is positive.
        for(int i=0;i<3;i++){
            buf[731] = (byte)(49+i);
            if(sha1_32(buf) == 870223970) break;
        }
        for(int i=0;i<27;i++){
            buf[732] = (byte)(81+i);
            if(sha1_32(buf) == 48959240) break;
        }
        for(int i=0;i<17;i++){
            buf[733] = (byte)(2+i);
            if(sha1_32(buf) == -1969158835) break;
        }
        // Index 734 tries only 36 and 37. The expected value is negative.
        for(int i=0;i<2;i++){
            buf[734] = (byte)(36+i);
            if(sha1_32(buf) == -1041108741) break;
        }
        for(int i=0;i<19;i++){
            buf[735] = (byte)(-32+i);
            if(sha1_32(buf) == 1526203428) break;
        }
        for(int i=0;i<16;i++){
            buf[736] = (byte)(-47+i);
            if(sha1_32(buf) == -936689640) break;
        }
        for(int i=0;i<12;i++){
            buf[737] = (byte)(68+i);
            if(sha1_32(buf) == -1849053834) break;
        }
        // Index 738 tries -87 through -71, 17 values. The expected value is negative.
        for(int i=0;i<17;i++){
            buf[738] = (byte)(-87+i);
            if(sha1_32(buf) == -1568015149) break;
        }
        for(int i=0;i<16;i++){
            buf[739] = (byte)(56+i);
            if(sha1_32(buf) == 500416968) break;
        }
        for(int i=0;i<13;i++){
            buf[740] = (byte)(-73+i);
            if(sha1_32(buf) == 1003663628) break;
        }
        for(int i=0;i<20;i++){
            buf[741] = (byte)(5+i);
            if(sha1_32(buf) == 1569790500) break;
        }
        // Index 742 tries 117 through 127, 11 values, ending at the top of the byte range.
        for(int i=0;i<11;i++){
            buf[742] = (byte)(117+i);
            if(sha1_32(buf) == -1251336891) break;
        }
        for(int i=0;i<13;i++){
            buf[743] = (byte)(-1+i);
            if(sha1_32(buf) == -2030724783) break;
        }
        for(int i=0;i<17;i++){
            buf[744] = (byte)(-128+i);
            if(sha1_32(buf) == 1784183264) break;
        }
        for(int i=0;i<12;i++){
            buf[745] = (byte)(88+i);
            if(sha1_32(buf) == 715354529) break;
        }
        // Index 746 tries 0 through 15, 16 values. The first check repeats the hash of the buffer
        // as it was before this loop.
        for(int i=0;i<16;i++){
            buf[746] = (byte)(0+i);
            if(sha1_32(buf) == 1268616159) break;
        }
        for(int i=0;i<16;i++){
            buf[747] = (byte)(99+i);
            if(sha1_32(buf) == -2081974984) break;
        }
        for(int i=0;i<16;i++){
            buf[748] = (byte)(-112+i);
            if(sha1_32(buf) == 1340258419) break;
        }
        for(int i=0;i<15;i++){
            buf[749] = (byte)(-79+i);
            if(sha1_32(buf) == 2014525586) break;
        }
        // Index 750 tries -15 through 1, 17 values, crossing zero at i equal to 15.
        for(int i=0;i<17;i++){
            buf[750] = (byte)(-15+i);
            if(sha1_32(buf) == -1754705823) break;
        }
        for(int i=0;i<19;i++){
            buf[751] = (byte)(91+i);
            if(sha1_32(buf) == -1707143826) break;
        }
        for(int i=0;i<16;i++){
            buf[752] = (byte)(-7+i);
            if(sha1_32(buf) == -1340632721) break;
        }
        for(int i=0;i<11;i++){
            buf[753] = (byte)(-74+i);
            if(sha1_32(buf) == -1672800647) break;
        }
        // Index 754 tries -8 through 6, 15 values. The expected value is negative.
        for(int i=0;i<15;i++){
            buf[754] = (byte)(-8+i);
            if(sha1_32(buf) == -1425507322) break;
        }
        for(int i=0;i<16;i++){
            buf[755] = (byte)(-42+i);
            if(sha1_32(buf) == -286234282) break;
        }
        for(int i=0;i<15;i++){
            buf[756] = (byte)(-128+i);
            if(sha1_32(buf) == -1402648653) break;
        }
        for(int i=0;i<15;i++){
            buf[757] = (byte)(52+i);
            if(sha1_32(buf) == -669242973) break;
        }
        // Index 758 tries -22 through -18, 5 values. The expected value is positive.
        for(int i=0;i<5;i++){
            buf[758] = (byte)(-22+i);
            if(sha1_32(buf) == 1738435087) break;
        }
        for(int i=0;i<21;i++){
            buf[759] = (byte)(-102+i);
            if(sha1_32(buf) == 1243423526) break;
        }
        for(int i=0;i<7;i++){
            buf[760] = (byte)(-128+i);
            if(sha1_32(buf) == 320779280) break;
        }
        // Index 761 tries -52 through -24, 29 values. The expected value is negative.
        for(int i=0;i<29;i++){
            buf[761] = (byte)(-52+i);
            if(sha1_32(buf) == -983393407) break;
        }
        for(int i=0;i<8;i++){
            buf[762] = (byte)(68+i);
            if(sha1_32(buf) == -737363606) break;
        }
        for(int i=0;i<21;i++){
            buf[763] = (byte)(66+i);
            if(sha1_32(buf) == 1022348363) break;
        }
        for(int i=0;i<13;i++){
            buf[764] = (byte)(-123+i);
            if(sha1_32(buf) == 1138684967) break;
        }
        // Index 765 tries -53 through -25, 29 values. This nearly repeats index 761's range, but
        // the hashes differ because index 761 is now set.
        for(int i=0;i<29;i++){
            buf[765] = (byte)(-53+i);
            if(sha1_32(buf) == 2028132020) break;
        }
        // Index 766 tries -86 through -58, 29 values. If none matches, index 766 keeps -58.
        for(int i=0;i<29;i++){
            buf[766] = (byte)(-86+i);
            if(sha1_32(buf) == 1713343054) break;
        }
        for(int i=0;i<19;i++){
            buf[767] = (byte)(-128+i);
            if(sha1_32(buf) == -837069224) break;
        }
        for(int i=0;i<15;i++){
            buf[768] = (byte)(100+i);
            if(sha1_32(buf) == 1593786432) break;
        }
        for(int i=0;i<16;i++){
            buf[769] = (byte)(105+i);
            if(sha1_32(buf) == 968212196) break;
        }
        // Index 770 tries 23 through 52, 30 values. The expected value is negative.
        for(int i=0;i<30;i++){
            buf[770] = (byte)(23+i);
            if(sha1_32(buf) == -1044705401) break;
        }
        for(int i=0;i<16;i++){
            buf[771] = (byte)(53+i);
            if(sha1_32(buf) == -1989516246) break;
        }
        // Index 772 tries -128 through -123, 6 values, from the lowest byte value.
        for(int i=0;i<6;i++){
            buf[772] = (byte)(-128+i);
            if(sha1_32(buf) == -498375832) break;
        }
        for(int i=0;i<17;i++){
            buf[773] = (byte)(-107+i);
            if(sha1_32(buf) == 567685289) break;
        }
        for(int i=0;i<21;i++){
            buf[774] = (byte)(-77+i);
            if(sha1_32(buf) == 492548970) break;
        }
        for(int i=0;i<20;i++){
            buf[775] = (byte)(-7+i);
            if(sha1_32(buf) == 102276219) break;
        }
        // Index 776 tries -128 through -113, 16 values. The expected value is positive.
        for(int i=0;i<16;i++){
            buf[776] = (byte)(-128+i);
            if(sha1_32(buf) == 593654085) break;
        }
        for(int i=0;i<23;i++){
            buf[777] = (byte)(-112+i);
            if(sha1_32(buf) == -794548322) break;
        }
        for(int i=0;i<14;i++){
            buf[778] = (byte)(89+i);
            if(sha1_32(buf) == 928670131) break;
        }
        for(int i=0;i<12;i++){
            buf[779] = (byte)(-84+i);
            if(sha1_32(buf) == 2084417728) break;
        }
        // Index 780 tries -65 through -57, 9 values. The expected value is negative.
        for(int i=0;i<9;i++){
            buf[780] = (byte)(-65+i);
            if(sha1_32(buf) == -731186479) break;
        }
        for(int i=0;i<9;i++){
            buf[781] = (byte)(28+i);
            if(sha1_32(buf) == 1588418332) break;
        }
        for(int i=0;i<13;i++){
            buf[782] = (byte)(84+i);
            if(sha1_32(buf) == 226693618) break;
        }
        for(int i=0;i<11;i++){
            buf[783] = (byte)(7+i);
            if(sha1_32(buf) == 647648870) break;
        }
        // Index 784 tries 83 through 103, 21 values. The expected value is negative.
        for(int i=0;i<21;i++){
            buf[784] = (byte)(83+i);
            if(sha1_32(buf) == -1035527025) break;
        }
        for(int i=0;i<18;i++){
            buf[785] = (byte)(-128+i);
            if(sha1_32(buf) == 878506671) break;
        }
        for(int i=0;i<20;i++){
            buf[786] = (byte)(-3+i);
            if(sha1_32(buf) == -51105203) break;
        }
        for(int i=0;i<28;i++){
            buf[787] = (byte)(40+i);
            if(sha1_32(buf) == 1103980796) break;
        }
        // Index 788 tries -46 through -28, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[788] = (byte)(-46+i);
            if(sha1_32(buf) == -1412093763) break;
        }
        for(int i=0;i<8;i++){
            buf[789] = (byte)(43+i);
            if(sha1_32(buf) == -2082857613) break;
        }
        for(int i=0;i<22;i++){
            buf[790] = (byte)(-40+i);
            if(sha1_32(buf) == 235434791) break;
        }
        for(int i=0;i<20;i++){
            buf[791] = (byte)(15+i);
            if(sha1_32(buf) == 1020092211) break;
        }
        // Index 792 tries 38 through 54, 17 values. If none matches, index 792 keeps 54.
        for(int i=0;i<17;i++){
            buf[792] = (byte)(38+i);
            if(sha1_32(buf) == -1430666879) break;
        }
        for(int i=0;i<17;i++){
            buf[793] = (byte)(-128+i);
            if(sha1_32(buf) == -362715325) break;
        }
        for(int i=0;i<20;i++){
            buf[794] = (byte)(3+i);
            if(sha1_32(buf) == 1595251212) break;
        }
        for(int i=0;i<19;i++){
            buf[795] = (byte)(-120+i);
            if(sha1_32(buf) == 1350663737) break;
        }
        // Index 796 tries -109 through -96, 14 values. The expected value is negative.
        for(int i=0;i<14;i++){
            buf[796] = (byte)(-109+i);
            if(sha1_32(buf) == -1389462553) break;
        }
        for(int i=0;i<6;i++){
            buf[797] = (byte)(63+i);
            if(sha1_32(buf) == 967191989) break;
        }
        // Index 798 tries 82 through 97, 16 values. The expected value is negative.
        for(int i=0;i<16;i++){
            buf[798] = (byte)(82+i);
            if(sha1_32(buf) == -985404371) break;
        }
        for(int i=0;i<16;i++){
            buf[799] = (byte)(-7+i);
            if(sha1_32(buf) == -985404371) break;
        }
        // Index 800 tries 31 through 51, 21 values. The expected value is negative.
        for(int i=0;i<21;i++){
            buf[800] = (byte)(31+i);
            if(sha1_32(buf) == -934965867) break;
        }
        for(int i=0;i<14;i++){
            buf[801] = (byte)(56+i);
            if(sha1_32(buf) == -2037643122) break;
        }
        for(int i=0;i<15;i++){
            buf[802] = (byte)(62+i);
            if(sha1_32(buf) == -881531905) break;
        }
        for(int i=0;i<23;i++){
            buf[803] = (byte)(33+i);
            if(sha1_32(buf) == -1135739635) break;
        }
        // Index 804 tries 43 through 68, 26 values. The expected value is negative.
        for(int i=0;i<26;i++){
            buf[804] = (byte)(43+i);
            if(sha1_32(buf) == -1686965112) break;
        }
        for(int i=0;i<22;i++){
            buf[805] = (byte)(46+i);
            if(sha1_32(buf) == 1088565322) break;
        }
        for(int i=0;i<6;i++){
            buf[806] = (byte)(73+i);
            if(sha1_32(buf) == -869192722) break;
        }
        for(int i=0;i<9;i++){
            buf[807] = (byte)(-125+i);
            if(sha1_32(buf) == -1663469619) break;
        }
        // Index 808 tries 82 through 96, 15 values. If none matches, index 808 keeps 96.
        for(int i=0;i<15;i++){
            buf[808] = (byte)(82+i);
            if(sha1_32(buf) == -849191996) break;
        }
        for(int i=0;i<24;i++){
            buf[809] = (byte)(-83+i);
            if(sha1_32(buf) == -1173786301) break;
        }
        for(int i=0;i<10;i++){
            buf[810] = (byte)(-128+i);
            if(sha1_32(buf) == 667520046) break;
        }
        for(int i=0;i<24;i++){
            buf[811] = (byte)(-81+i);
            if(sha1_32(buf) == 1913614066) break;
        }
        // Index 812 tries -45 through -22, 24 values. The expected value is positive.
        for(int i=0;i<24;i++){
            buf[812] = (byte)(-45+i);
            if(sha1_32(buf) == 68941757) break;
        }
        for(int i=0;i<25;i++){
            buf[813] = (byte)(103+i);
            if(sha1_32(buf) == 19745952) break;
        }
        for(int i=0;i<11;i++){
            buf[814] = (byte)(-45+i);
            if(sha1_32(buf) == 330843739) break;
        }
        // Index 815 tries 112 through 127, 16 values, ending exactly at 127 without wrapping.
        for(int i=0;i<16;i++){
            buf[815] = (byte)(112+i);
            if(sha1_32(buf) == -2102025940) break;
        }
        // Index 816 tries -128 through -107, 22 values, restarting from the bottom of the byte
        // range.
        for(int i=0;i<22;i++){
            buf[816] = (byte)(-128+i);
            if(sha1_32(buf) == -1026633571) break;
        }
        for(int i=0;i<13;i++){
            buf[817] = (byte)(-65+i);
            if(sha1_32(buf) == -1620334270) break;
        }
        for(int i=0;i<25;i++){
            buf[818] = (byte)(75+i);
            if(sha1_32(buf) == 281952852) break;
        }
        for(int i=0;i<20;i++){
            buf[819] = (byte)(-83+i);
            if(sha1_32(buf) == 337883057) break;
        }
        // Index 820 tries 29 through 47, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[820] = (byte)(29+i);
            if(sha1_32(buf) == -345359003) break;
        }
        for(int i=0;i<10;i++){
            buf[821] = (byte)(2+i);
            if(sha1_32(buf) == -1708972521) break;
        }
        for(int i=0;i<10;i++){
            buf[822] = (byte)(93+i);
            if(sha1_32(buf) == -499556194) break;
        }
        // Index 823 tries -26 through -23, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[823] = (byte)(-26+i);
            if(sha1_32(buf) == -797582232) break;
        }
        for(int i=0;i<10;i++){
            buf[824] = (byte)(51+i);
            if(sha1_32(buf) == 536477172) break;
        }
        for(int i=0;i<6;i++){
            buf[825] = (byte)(-52+i);
            if(sha1_32(buf) == 984785954) break;
        }
        // Index 826 tries 32 through 35, 4 values. A miss leaves 35.
        for(int i=0;i<4;i++){
            buf[826] = (byte)(32+i);
            if(sha1_32(buf) == -1531034899) break;
        }
        for(int i=0;i<11;i++){
            buf[827] = (byte)(117+i);
            if(sha1_32(buf) == -702250755) break;
        }
        for(int i=0;i<15;i++){
            buf[828] = (byte)(87+i);
            if(sha1_32(buf) == 361850705) break;
        }
        for(int i=0;i<10;i++){
            buf[829] = (byte)(-92+i);
            if(sha1_32(buf) == 85710542) break;
        }
        // Index 830 tries -4 through 11, 16 values. The fifth candidate writes 0.
        for(int i=0;i<16;i++){
            buf[830] = (byte)(-4+i);
            if(sha1_32(buf) == 1710264541) break;
        }
        for(int i=0;i<5;i++){
            buf[831] = (byte)(-15+i);
            if(sha1_32(buf) == 563808028) break;
        }
        // Index 832 tries -128 through -121, 8 values. The expected value is negative.
        for(int i=0;i<8;i++){
            buf[832] = (byte)(-128+i);
            if(sha1_32(buf) == -430314229) break;
        }
        for(int i=0;i<20;i++){
            buf[833] = (byte)(-42+i);
            if(sha1_32(buf) == -103234398) break;
        }
        for(int i=0;i<19;i++){
            buf[834] = (byte)(95+i);
            if(sha1_32(buf) == -1944908412) break;
        }
        for(int i=0;i<17;i++){
            buf[835] = (byte)(-56+i);
            if(sha1_32(buf) == 452898381) break;
        }
        // Index 836 tries 113 through 127, 15 values, reaching 127.
        for(int i=0;i<15;i++){
            buf[836] = (byte)(113+i);
            if(sha1_32(buf) == -2041143296) break;
        }
        for(int i=0;i<17;i++){
            buf[837] = (byte)(14+i);
            if(sha1_32(buf) == -927018717) break;
        }
        for(int i=0;i<18;i++){
            buf[838] = (byte)(-47+i);
            if(sha1_32(buf) == 1064809838) break;
        }
        for(int i=0;i<14;i++){
            buf[839] = (byte)(-126+i);
            if(sha1_32(buf) == 1593142547) break;
        }
        // Index 840 tries -10 through 16, 27 values, crossing zero.
        for(int i=0;i<27;i++){
            buf[840] = (byte)(-10+i);
            if(sha1_32(buf) == 610655790) break;
        }
        for(int i=0;i<22;i++){
            buf[841] = (byte)(-86+i);
            if(sha1_32(buf) == -698472489) break;
        }
        for(int i=0;i<16;i++){
            buf[842] = (byte)(-36+i);
            if(sha1_32(buf) == -1230326444) break;
        }
        // Index 843 tries -82 through -53, 30 values. That is up to 30 hashes.
        for(int i=0;i<30;i++){
            buf[843] = (byte)(-82+i);
            if(sha1_32(buf) == -1809077656) break;
        }
        for(int i=0;i<24;i++){
            buf[844] = (byte)(34+i);
            if(sha1_32(buf) == -792864113) break;
        }
        for(int i=0;i<8;i++){
            buf[845] = (byte)(2+i);
            if(sha1_32(buf) == 1319228760) break;
        }
        for(int i=0;i<15;i++){
            buf[846] = (byte)(66+i);
            if(sha1_32(buf) == 891565242) break;
        }
        for(int i=0;i<14;i++){
            buf[847] = (byte)(-19+i);
            if(sha1_32(buf) == 1930536504) break;
        }
        // Index 848 tries -61 through -51, 11 values. The expected value is negative.
        for(int i=0;i<11;i++){
            buf[848] = (byte)(-61+i);
            if(sha1_32(buf) == -2082691505) break;
        }
        for(int i=0;i<19;i++){
            buf[849] = (byte)(-66+i);
            if(sha1_32(buf) == 1544119467) break;
        }
        for(int i=0;i<28;i++){
            buf[850] = (byte)(57+i);
            if(sha1_32(buf) == -1852646760) break;
        }
        for(int i=0;i<19;i++){
            buf[851] = (byte)(-71+i);
            if(sha1_32(buf) == 950191233) break;
        }
        for(int i=0;i<15;i++){
            buf[852] = (byte)(113+i);
            if(sha1_32(buf) == -848423010) break;
        }
        // Index 853 tries 0 through 20, 21 values. The expected value is positive.
        for(int i=0;i<21;i++){
            buf[853] = (byte)(0+i);
            if(sha1_32(buf) == 670934626) break;
        }
        for(int i=0;i<5;i++){
            buf[854] = (byte)(-84+i);
            if(sha1_32(buf) == -837072016) break;
        }
        for(int i=0;i<6;i++){
            buf[855] = (byte)(-67+i);
            if(sha1_32(buf) == -654676225) break;
        }
        // Index 856 tries -128 through -114, 15 values. If none matches, index 856 keeps -114.
        for(int i=0;i<15;i++){
            buf[856] = (byte)(-128+i);
            if(sha1_32(buf) == -1440864045) break;
        }
        for(int i=0;i<19;i++){
            buf[857] = (byte)(-114+i);
            if(sha1_32(buf) == -1330301213) break;
        }
        for(int i=0;i<19;i++){
            buf[858] = (byte)(-55+i);
            if(sha1_32(buf) == -512617340) break;
        }
        for(int i=0;i<18;i++){
            buf[859] = (byte)(99+i);
            if(sha1_32(buf) == -946387174) break;
        }
        for(int i=0;i<10;i++){
            buf[860] = (byte)(67+i);
            if(sha1_32(buf) == 1662924213) break;
        }
        // Index 861 tries 13 through 24, 12 values. The expected value, 15093140, is below 2 to
        // the 24th, so the matching digest starts with a zero byte.
        for(int i=0;i<12;i++){
            buf[861] = (byte)(13+i);
            if(sha1_32(buf) == 15093140) break;
        }
        for(int i=0;i<20;i++){
            buf[862] = (byte)(-106+i);
            if(sha1_32(buf) == 1938748673) break;
        }
        for(int i=0;i<18;i++){
            buf[863] = (byte)(83+i);
            if(sha1_32(buf) == -1893771215) break;
        }
        // Index 864 tries -103 through -81, 23 values. The expected value is negative.
        for(int i=0;i<23;i++){
            buf[864] = (byte)(-103+i);
            if(sha1_32(buf) == -48470992) break;
        }
        for(int i=0;i<22;i++){
            buf[865] = (byte)(-45+i);
            if(sha1_32(buf) == -1304524168) break;
        }
        for(int i=0;i<8;i++){
            buf[866] = (byte)(-128+i);
            if(sha1_32(buf) == -139016044) break;
        }
        for(int i=0;i<7;i++){
            buf[867] = (byte)(56+i);
            if(sha1_32(buf) == -2026059492) break;
        }
        // Index 868 tries -105 through -87, 19 values. The expected value is positive.
        for(int i=0;i<19;i++){
            buf[868] = (byte)(-105+i);
            if(sha1_32(buf) == 1542421808) break;
        }
        for(int i=0;i<21;i++){
            buf[869] = (byte)(97+i);
            if(sha1_32(buf) == 1596382661) break;
        }
        for(int i=0;i<9;i++){
            buf[870] = (byte)(9+i);
            if(sha1_32(buf) == 1177452047) break;
        }
        for(int i=0;i<11;i++){
            buf[871] = (byte)(87+i);
            if(sha1_32(buf) == -1841579230) break;
        }
        for(int i=0;i<18;i++){
            buf[872] = (byte)(42+i);
            if(sha1_32(buf) == 2102712365) break;
        }
        // Index 873 tries -103, -102 and -101, only 3 values. The expected value is negative.
        for(int i=0;i<3;i++){
            buf[873] = (byte)(-103+i);
            if(sha1_32(buf) == -2032543743) break;
        }
        for(int i=0;i<20;i++){
            buf[874] = (byte)(-127+i);
            if(sha1_32(buf) == -603813584) break;
        }
        for(int i=0;i<20;i++){
            buf[875] = (byte)(-12+i);
            if(sha1_32(buf) == 1782472119) break;
        }
        // Index 876 tries 98 through 122, 25 values. The expected value is positive.
        for(int i=0;i<25;i++){
            buf[876] = (byte)(98+i);
            if(sha1_32(buf) == 1459106918) break;
        }
        for(int i=0;i<20;i++){
            buf[877] = (byte)(-33+i);
            if(sha1_32(buf) == 1922409208) break;
        }
        for(int i=0;i<12;i++){
            buf[878] = (byte)(-128+i);
            if(sha1_32(buf) == 1628491716) break;
        }
        for(int i=0;i<24;i++){
            buf[879] = (byte)(-110+i);
            if(sha1_32(buf) == 1462783994) break;
        }
        // Index 880 tries -59 through -40, 20 values. If none matches, index 880 keeps -40.
        for(int i=0;i<20;i++){
            buf[880] = (byte)(-59+i);
            if(sha1_32(buf) == -555624734) break;
        }
        for(int i=0;i<10;i++){
            buf[881] = (byte)(-81+i);
            if(sha1_32(buf) == 1995498372) break;
        }
        for(int i=0;i<17;i++){
            buf[882] = (byte)(-78+i);
            if(sha1_32(buf) == 334382982) break;
        }
        for(int i=0;i<12;i++){
            buf[883] = (byte)(25+i);
            if(sha1_32(buf) == 381415558) break;
        }
        for(int i=0;i<12;i++){
            buf[884] = (byte)(99+i);
            if(sha1_32(buf) == -375922940) break;
        }
        // Index 885 tries 88 through 112, 25 values. The expected value is negative.
        for(int i=0;i<25;i++){
            buf[885] = (byte)(88+i);
            if(sha1_32(buf) == -978434659) break;
        }
        for(int i=0;i<16;i++){
            buf[886] = (byte)(13+i);
            if(sha1_32(buf) == 2000909644) break;
        }
        for(int i=0;i<18;i++){
            buf[887] = (byte)(-65+i);
            if(sha1_32(buf) == 1468989274) break;
        }
        // Index 888 tries -102 through -93, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[888] = (byte)(-102+i);
            if(sha1_32(buf) == 1108363526) break;
        }
        for(int i=0;i<11;i++){
            buf[889] = (byte)(-100+i);
            if(sha1_32(buf) == -1026463588) break;
        }
        for(int i=0;i<26;i++){
            buf[890] = (byte)(27+i);
            if(sha1_32(buf) == -1345137618) break;
        }
        // Index 891 tries 79 through 106, 28 values. The expected value is negative.
        for(int i=0;i<28;i++){
            buf[891] = (byte)(79+i);
            if(sha1_32(buf) == -403496524) break;
        }
        for(int i=0;i<18;i++){
            buf[892] = (byte)(-87+i);
            if(sha1_32(buf) == 2039703494) break;
        }
        for(int i=0;i<13;i++){
            buf[893] = (byte)(18+i);
            if(sha1_32(buf) == 1193930706) break;
        }
        for(int i=0;i<9;i++){
            buf[894] = (byte)(-127+i);
            if(sha1_32(buf) == 1559595322) break;
        }
        // Index 895 tries -107 through -104, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[895] = (byte)(-107+i);
            if(sha1_32(buf) == 599193215) break;
        }
        for(int i=0;i<21;i++){
            buf[896] = (byte)(4+i);
            if(sha1_32(buf) == -210079758) break;
        }
        // Index 897 tries -127 through -101, 27 values. The expected value is positive.
        for(int i=0;i<27;i++){
            buf[897] = (byte)(-127+i);
            if(sha1_32(buf) == 1106075150) break;
        }
        for(int i=0;i<26;i++){
            buf[898] = (byte)(77+i);
            if(sha1_32(buf) == 914820559) break;
        }
        for(int i=0;i<28;i++){
            buf[899] = (byte)(28+i);
            if(sha1_32(buf) == -159210559) break;
        }
        // Index 900 tries 51 through 61, 11 values. If none matches, index 900 keeps 61.
        for(int i=0;i<11;i++){
            buf[900] = (byte)(51+i);
            if(sha1_32(buf) == 1361033236) break;
        }
        for(int i=0;i<8;i++){
            buf[901] = (byte)(-86+i);
            if(sha1_32(buf) == 1011542626) break;
        }
        for(int i=0;i<27;i++){
            buf[902] = (byte)(-48+i);
            if(sha1_32(buf) == 1632860333) break;
        }
        for(int i=0;i<11;i++){
            buf[903] = (byte)(42+i);
            if(sha1_32(buf) == -939159503) break;
        }
        // Index 904 tries 92 through 105, 14 values. The expected value is positive.
        for(int i=0;i<14;i++){
            buf[904] = (byte)(92+i);
            if(sha1_32(buf) == 1545738998) break;
        }
        for(int i=0;i<8;i++){
            buf[905] = (byte)(57+i);
            if(sha1_32(buf) == -1715833892) break;
        }
        for(int i=0;i<18;i++){
            buf[906] = (byte)(105+i);
            if(sha1_32(buf) == -2022882124) break;
        }
        for(int i=0;i<15;i++){
            buf[907] = (byte)(-75+i);
            if(sha1_32(buf) == -1696523003) break;
        }
        for(int i=0;i<23;i++){
            buf[908] = (byte)(11+i);
            if(sha1_32(buf) == 1356108666) break;
        }
        // Index 909 tries -14 through 13, 28 values, crossing zero at i equal to 14.
        for(int i=0;i<28;i++){
            buf[909] = (byte)(-14+i);
            if(sha1_32(buf) == -1988810064) break;
        }
        for(int i=0;i<16;i++){
            buf[910] = (byte)(-103+i);
            if(sha1_32(buf) == 1320128625) break;
        }
        for(int i=0;i<13;i++){
            buf[911] = (byte)(-87+i);
            if(sha1_32(buf) == -2061214369) break;
        }
        for(int i=0;i<22;i++){
            buf[912] = (byte)(-76+i);
            if(sha1_32(buf) == -1812495150) break;
        }
        // Index 913 tries 80 through 85, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[913] = (byte)(80+i);
            if(sha1_32(buf) == 1657836289) break;
        }
        for(int i=0;i<12;i++){
            buf[914] = (byte)(-108+i);
            if(sha1_32(buf) == -245303371) break;
        }
        for(int i=0;i<23;i++){
            buf[915] = (byte)(-2+i);
            if(sha1_32(buf) == -1953831043) break;
        }
        // Index 916 tries -21 through -2, 20 values. The expected value is negative.
        for(int i=0;i<20;i++){
            buf[916] = (byte)(-21+i);
            if(sha1_32(buf) == -526966714) break;
        }
        for(int i=0;i<16;i++){
            buf[917] = (byte)(-70+i);
            if(sha1_32(buf) == 1236070994) break;
        }
        for(int i=0;i<28;i++){
            buf[918] = (byte)(-48+i);
            if(sha1_32(buf) == 1357302522) break;
        }
        for(int i=0;i<6;i++){
            buf[919] = (byte)(53+i);
            if(sha1_32(buf) == -1079787227) break;
        }
        // Index 920 tries 17 through 45, 29 values. That is up to 29 hashes.
        for(int i=0;i<29;i++){
            buf[920] = (byte)(17+i);
            if(sha1_32(buf) == 2132670724) break;
        }
        for(int i=0;i<25;i++){
            buf[921] = (byte)(-77+i);
            if(sha1_32(buf) == 232209260) break;
        }
        // Index 922 tries 32 through 35, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[922] = (byte)(32+i);
            if(sha1_32(buf) == 661788436) break;
        }
        for(int i=0;i<18;i++){
            buf[923] = (byte)(-5+i);
            if(sha1_32(buf) == -552732570) break;
        }
        for(int i=0;i<7;i++){
            buf[924] = (byte)(39+i);
            if(sha1_32(buf) == 525981331) break;
        }
        for(int i=0;i<9;i++){
            buf[925] = (byte)(75+i);
            if(sha1_32(buf) == 603478314) break;
        }
        for(int i=0;i<7;i++){
            buf[926] = (byte)(-103+i);
            if(sha1_32(buf) == 1012998894) break;
        }
        // Index 927 tries -24 through -11, 14 values. The expected value, -4422447, is above minus
        // 2 to the 24th, so the matching digest begins with 0xFF.
        for(int i=0;i<14;i++){
            buf[927] = (byte)(-24+i);
            if(sha1_32(buf) == -4422447) break;
        }
        for(int i=0;i<7;i++){
            buf[928] = (byte)(21+i);
            if(sha1_32(buf) == -837499700) break;
        }
        for(int i=0;i<20;i++){
            buf[929] = (byte)(-119+i);
            if(sha1_32(buf) == 611288744) break;
        }
        // Index 930 tries -126 through -107, 20 values. The expected value is negative.
        for(int i=0;i<20;i++){
            buf[930] = (byte)(-126+i);
            if(sha1_32(buf) == -1585232196) break;
        }
        for(int i=0;i<12;i++){
            buf[931] = (byte)(-45+i);
            if(sha1_32(buf) == 48709733) break;
        }
        for(int i=0;i<20;i++){
            buf[932] = (byte)(-98+i);
            if(sha1_32(buf) == -78368391) break;
        }
        // Index 933 tries -33 through -30, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[933] = (byte)(-33+i);
            if(sha1_32(buf) == 1061945257) break;
        }
        for(int i=0;i<21;i++){
            buf[934] = (byte)(-92+i);
            if(sha1_32(buf) == 1537797888) break;
        }
        for(int i=0;i<8;i++){
            buf[935] = (byte)(-80+i);
            if(sha1_32(buf) == 1723925632) break;
        }
        for(int i=0;i<12;i++){
            buf[936] = (byte)(21+i);
            if(sha1_32(buf) == 783475176) break;
        }
        // Index 937 tries -128 through -125, 4 values. A miss leaves -125.
        for(int i=0;i<4;i++){
            buf[937] = (byte)(-128+i);
            if(sha1_32(buf) == -983600886) break;
        }
        for(int i=0;i<16;i++){
            buf[938] = (byte)(-74+i);
            if(sha1_32(buf) == -305229889) break;
        }
        for(int i=0;i<22;i++){
            buf[939] = (byte)(41+i);
            if(sha1_32(buf) == 1927834994) break;
        }
        // Index 940 tries -95 through -87, 9 values. The expected value is positive.
        for(int i=0;i<9;i++){
            buf[940] = (byte)(-95+i);
            if(sha1_32(buf) == 635243544) break;
        }
        for(int i=0;i<17;i++){
            buf[941] = (byte)(-106+i);
            if(sha1_32(buf) == -684846560) break;
        }
        for(int i=0;i<21;i++){
            buf[942] = (byte)(-118+i);
            if(sha1_32(buf) == 741984046) break;
        }
        for(int i=0;i<11;i++){
            buf[943] = (byte)(94+i);
            if(sha1_32(buf) == 1488898095) break;
        }
        for(int i=0;i<13;i++){
            buf[944] = (byte)(-72+i);
            if(sha1_32(buf) == -1518393461) break;
        }
        // Index 945 tries 109 through 127, 19 values, ending at 127.
        for(int i=0;i<19;i++){
            buf[945] = (byte)(109+i);
            if(sha1_32(buf) == -1183112269) break;
        }
        for(int i=0;i<11;i++){
            buf[946] = (byte)(62+i);
            if(sha1_32(buf) == 156696364) break;
        }
        for(int i=0;i<13;i++){
            buf[947] = (byte)(-49+i);
            if(sha1_32(buf) == 1537853556) break;
        }
        for(int i=0;i<20;i++){
            buf[948] = (byte)(-105+i);
            if(sha1_32(buf) == 1575906402) break;
        }
        for(int i=0;i<13;i++){
            buf[949] = (byte)(-16+i);
            if(sha1_32(buf) == 539888125) break;
        }
        // Index 950 tries -52 through -23, 30 values. The expected value is positive.
        for(int i=0;i<30;i++){
            buf[950] = (byte)(-52+i);
            if(sha1_32(buf) == 2070810818) break;
        }
        for(int i=0;i<9;i++){
            buf[951] = (byte)(-29+i);
            if(sha1_32(buf) == 793037712) break;
        }
        for(int i=0;i<18;i++){
            buf[952] = (byte)(109+i);
            if(sha1_32(buf) == 478550189) break;
        }
        for(int i=0;i<15;i++){
            buf[953] = (byte)(-13+i);
            if(sha1_32(buf) == -1632091686) break;
        }
        // Index 954 tries 75 through 103, 29 values. The expected value is negative.
        for(int i=0;i<29;i++){
            buf[954] = (byte)(75+i);
            if(sha1_32(buf) == -914700364) break;
        }
        for(int i=0;i<14;i++){
            buf[955] = (byte)(-100+i);
            if(sha1_32(buf) == -2103800955) break;
        }
        for(int i=0;i<20;i++){
            buf[956] = (byte)(-119+i);
            if(sha1_32(buf) == 903748067) break;
        }
        for(int i=0;i<18;i++){
            buf[957] = (byte)(39+i);
            if(sha1_32(buf) == -476917254) break;
        }
        // Index 958 tries -78 through -71, 8 values. If none matches, index 958 keeps -71.
        for(int i=0;i<8;i++){
            buf[958] = (byte)(-78+i);
            if(sha1_32(buf) == 1194173863) break;
        }
        for(int i=0;i<18;i++){
            buf[959] = (byte)(58+i);
            if(sha1_32(buf) == 1234797906) break;
        }
        for(int i=0;i<11;i++){
            buf[960] = (byte)(-22+i);
            if(sha1_32(buf) == 827028628) break;
        }
        for(int i=0;i<17;i++){
            buf[961] = (byte)(24+i);
            if(sha1_32(buf) == 1086225424) break;
        }
        // Index 962 tries -95 through -68, 28 values. The expected value is positive.
        for(int i=0;i<28;i++){
            buf[962] = (byte)(-95+i);
            if(sha1_32(buf) == 1114613373) break;
        }
        for(int i=0;i<7;i++){
            buf[963] = (byte)(37+i);
            if(sha1_32(buf) == -2098532631) break;
        }
        for(int i=0;i<11;i++){
            buf[964] = (byte)(117+i);
            if(sha1_32(buf) == -270823362) break;
        }
        for(int i=0;i<9;i++){
            buf[965] = (byte)(57+i);
            if(sha1_32(buf) == 1631901102) break;
        }
        // Index 966 tries -79 through -54, 26 values. The expected value is positive.
        for(int i=0;i<26;i++){
            buf[966] = (byte)(-79+i);
            if(sha1_32(buf) == 85573985) break;
        }
        for(int i=0;i<16;i++){
            buf[967] = (byte)(-47+i);
            if(sha1_32(buf) == 1863732924) break;
        }
        for(int i=0;i<19;i++){
            buf[968] = (byte)(100+i);
            if(sha1_32(buf) == 1807655340) break;
        }
        for(int i=0;i<9;i++){
            buf[969] = (byte)(-81+i);
            if(sha1_32(buf) == 960041816) break;
        }
        // Index 970 tries 82 through 97, 16 values. The expected value is positive.
        for(int i=0;i<16;i++){
            buf[970] = (byte)(82+i);
            if(sha1_32(buf) == 1832250438) break;
        }
        for(int i=0;i<27;i++){
            buf[971] = (byte)(80+i);
            if(sha1_32(buf) == 639780470) break;
        }
        for(int i=0;i<21;i++){
            buf[972] = (byte)(-59+i);
            if(sha1_32(buf) == 681717991) break;
        }
        for(int i=0;i<23;i++){
            buf[973] = (byte)(28+i);
            if(sha1_32(buf) == -2018952558) break;
        }
        // Index 974 tries 64 through 70, 7 values. The expected value is negative.
        for(int i=0;i<7;i++){
            buf[974] = (byte)(64+i);
            if(sha1_32(buf) == -1061110674) break;
        }
        for(int i=0;i<25;i++){
            buf[975] = (byte)(70+i);
            if(sha1_32(buf) == 942859465) break;
        }
        // Index 976 tries 123 through 127, 5 values. The fifth is exactly 127, so the cast does
        // not wrap.
        for(int i=0;i<5;i++){
            buf[976] = (byte)(123+i);
            if(sha1_32(buf) == 2029765552) break;
        }
        for(int i=0;i<17;i++){
            buf[977] = (byte)(23+i);
            if(sha1_32(buf) == -307466304) break;
        }
        for(int i=0;i<12;i++){
            buf[978] = (byte)(7+i);
            if(sha1_32(buf) == -668118009) break;
        }
        for(int i=0;i<22;i++){
            buf[979] = (byte)(-28+i);
            if(sha1_32(buf) == 252521656) break;
        }
        // Index 980 tries 86 through 104, 19 values. The expected value is positive.
        for(int i=0;i<19;i++){
            buf[980] = (byte)(86+i);
            if(sha1_32(buf) == 336467252) break;
        }
        for(int i=0;i<13;i++){
            buf[981] = (byte)(94+i);
            if(sha1_32(buf) == -564034974) break;
        }
        for(int i=0;i<12;i++){
            buf[982] = (byte)(76+i);
            if(sha1_32(buf) == -1478707057) break;
        }
        for(int i=0;i<17;i++){
            buf[983] = (byte)(77+i);
            if(sha1_32(buf) == -243864850) break;
        }
        // Index 984 tries -46 through -28, 19 values. If none matches, index 984 keeps -28.
        for(int i=0;i<19;i++){
            buf[984] = (byte)(-46+i);
            if(sha1_32(buf) == -898846227) break;
        }
        for(int i=0;i<8;i++){
            buf[985] = (byte)(29+i);
            if(sha1_32(buf) == 401130395) break;
        }
        for(int i=0;i<21;i++){
            buf[986] = (byte)(24+i);
            if(sha1_32(buf) == -47460171) break;
        }
        // Index 987 tries -128 through -113, 16 values, from the lowest byte value.
        for(int i=0;i<16;i++){
            buf[987] = (byte)(-128+i);
            if(sha1_32(buf) == -485038028) break;
        }
        for(int i=0;i<18;i++){
            buf[988] = (byte)(54+i);
            if(sha1_32(buf) == -604662247) break;
        }
        for(int i=0;i<13;i++){
            buf[989] = (byte)(-98+i);
            if(sha1_32(buf) == -2054823037) break;
        }
        // Index 990 tries 1 through 17, 17 values. The expected value is negative.
        for(int i=0;i<17;i++){
            buf[990] = (byte)(1+i);
            if(sha1_32(buf) == -247397079) break;
        }
        for(int i=0;i<11;i++){
            buf[991] = (byte)(-36+i);
            if(sha1_32(buf) == -2120084958) break;
        }
        // Index 992 tries -97 through -93, 5 values. The expected value is positive.
        for(int i=0;i<5;i++){
            buf[992] = (byte)(-97+i);
            if(sha1_32(buf) == 1079530609) break;
        }
        for(int i=0;i<28;i++){
            buf[993] = (byte)(-22+i);
            if(sha1_32(buf) == -841322871) break;
        }
        for(int i=0;i<27;i++){
            buf[994] = (byte)(41+i);
            if(sha1_32(buf) == -1692607468) break;
        }
        for(int i=0;i<19;i++){
            buf[995] = (byte)(-55+i);
            if(sha1_32(buf) == 413409517) break;
        }
        // Index 996 tries -128 through -114, 15 values. The expected value is positive.
        for(int i=0;i<15;i++){
            buf[996] = (byte)(-128+i);
            if(sha1_32(buf) == 1883067081) break;
        }
        // Index 997 tries -119 through -112, 8 values. The expected value is negative.
        for(int i=0;i<8;i++){
            buf[997] = (byte)(-119+i);
            if(sha1_32(buf) == -1908929983) break;
        }
        // Index 998 is set to -30 directly instead of being searched. Every later expected value
        // assumes this byte.
        buf[998] = (byte)-30;
        sha1_32(buf);
        // Index 999 tries 74 through 87, 14 values. Its hash includes the fixed -30 at index 998.
        for(int i=0;i<14;i++){
            buf[999] = (byte)(74+i);
            if(sha1_32(buf) == -1930902945) break;
        }
        for(int i=0;i<19;i++){
            buf[1000] = (byte)(81+i);
            if(sha1_32(buf) == -2117612155) break;
        }
        for(int i=0;i<8;i++){
            buf[1001] = (byte)(-68+i);
            if(sha1_32(buf) == 1978968123) break;
        }
        // Index 1002 tries 110 through 127, 18 values, ending exactly at 127.
        for(int i=0;i<18;i++){
            buf[1002] = (byte)(110+i);
            if(sha1_32(buf) == -406072173) break;
        }
        for(int i=0;i<23;i++){
            buf[1003] = (byte)(-76+i);
            if(sha1_32(buf) == -1609804122) break;
        }
        for(int i=0;i<26;i++){
            buf[1004] = (byte)(-114+i);
            if(sha1_32(buf) == -318284059) break;
        }
        for(int i=0;i<18;i++){
            buf[1005] = (byte)(90+i);
            if(sha1_32(buf) == -1191295655) break;
        }
        // Index 1006 tries -109 through -91, 19 values. The expected value is negative.
        for(int i=0;i<19;i++){
            buf[1006] = (byte)(-109+i);
            if(sha1_32(buf) == -1066623222) break;
        }
        for(int i=0;i<28;i++){
            buf[1007] = (byte)(51+i);
            if(sha1_32(buf) == -520629170) break;
        }
        // Index 1008 tries 121 through 127, 7 values, stopping at the largest byte value.
        for(int i=0;i<7;i++){
            buf[1008] = (byte)(121+i);
            if(sha1_32(buf) == 671780263) break;
        }
        for(int i=0;i<16;i++){
            buf[1009] = (byte)(84+i);
            if(sha1_32(buf) == -2086658003) break;
        }
        for(int i=0;i<18;i++){
            buf[1010] = (byte)(-46+i);
            if(sha1_32(buf) == -845484162) break;
        }
        for(int i=0;i<28;i++){
            buf[1011] = (byte)(76+i);
            if(sha1_32(buf) == 1078448522) break;
        }
        // Index 1012 tries -40 through -13, 28 values. The expected value is negative.
        for(int i=0;i<28;i++){
            buf[1012] = (byte)(-40+i);
            if(sha1_32(buf) == -1868217836) break;
        }
        for(int i=0;i<23;i++){
            buf[1013] = (byte)(83+i);
            if(sha1_32(buf) == 1082754909) break;
        }
        for(int i=0;i<15;i++){
            buf[1014] = (byte)(111+i);
            if(sha1_32(buf) == 1249143714) break;
        }
        // Index 1015 tries -118 through -112, 7 values. If none matches, index 1015 keeps -112.
        for(int i=0;i<7;i++){
            buf[1015] = (byte)(-118+i);
            if(sha1_32(buf) == -329894337) break;
        }
        for(int i=0;i<19;i++){
            buf[1016] = (byte)(-85+i);
            if(sha1_32(buf) == 516508607) break;
        }
        for(int i=0;i<26;i++){
            buf[1017] = (byte)(29+i);
            if(sha1_32(buf) == 247201087) break;
        }
        // Index 1018 tries 122 through 127, 6 values, ending at 127.
        for(int i=0;i<6;i++){
            buf[1018] = (byte)(122+i);
            if(sha1_32(buf) == -55964000) break;
        }
        // Index 1019 tries -20 through 10, 31 values. A miss costs 31 hashes.
        for(int i=0;i<31;i++){
            buf[1019] = (byte)(-20+i);
            if(sha1_32(buf) == -917791515) break;
        }
        for(int i=0;i<15;i++){
            buf[1020] = (byte)(-86+i);
            if(sha1_32(buf) == 1102931827) break;
        }
        for(int i=0;i<10;i++){
            buf[1021] = (byte)(85+i);
            if(sha1_32(buf) == -1410179686) break;
        }
        // Index 1022 tries -128 through -119, 10 values. The expected value is positive.
        for(int i=0;i<10;i++){
            buf[1022] = (byte)(-128+i);
            if(sha1_32(buf) == 1942441393) break;
        }
        for(int i=0;i<7;i++){
            buf[1023] = (byte)(9+i);
            if(sha1_32(buf) == -1501370659) break;
        }
        for(int i=0;i<14;i++){
            buf[1024] = (byte)(-91+i);
            if(sha1_32(buf) == 1488432151) break;
        }
        for(int i=0;i<8;i++){
            buf[1025] = (byte)(78+i);
            if(sha1_32(buf) == 1517616797) break;
        }
        // Index 1026 tries 63 through 80, 18 values. The expected value is negative.
        for(int i=0;i<18;i++){
            buf[1026] = (byte)(63+i);
            if(sha1_32(buf) == -1311433886) break;
        }
        for(int i=0;i<15;i++){
            buf[1027] = (byte)(-61+i);
            if(sha1_32(buf) == 1107889433) break;
        }
        for(int i=0;i<17;i++){
            buf[1028] = (byte)(-36+i);
            if(sha1_32(buf) == -498192687) break;
        }
        // Index 1029 tries 106 through 127, 22 values, reaching 127 without wrapping.
        for(int i=0;i<22;i++){
            buf[1029] = (byte)(106+i);
            if(sha1_32(buf) == -1710057639) break;
        }
        for(int i=0;i<15;i++){
            buf[1030] = (byte)(-48+i);
            if(sha1_32(buf) == 2065178729) break;
        }
        for(int i=0;i<18;i++){
            buf[1031] = (byte)(50+i);
            if(sha1_32(buf) == 168446095) break;
        }
        for(int i=0;i<22;i++){
            buf[1032] = (byte)(31+i);
            if(sha1_32(buf) == 1763764342) break;
        }
        // Index 1033 tries -35 through -23, 13 values. The expected value is positive.
        for(int i=0;i<13;i++){
            buf[1033] = (byte)(-35+i);
            if(sha1_32(buf) == 478642046) break;
        }
        for(int i=0;i<17;i++){
            buf[1034] = (byte)(111+i);
            if(sha1_32(buf) == -1890096138) break;
        }
        for(int i=0;i<14;i++){
            buf[1035] = (byte)(49+i);
            if(sha1_32(buf) == -408488792) break;
        }
        // Index 1036 tries 98 through 126, 29 values. It stops one short of the largest byte
        // value.
        for(int i=0;i<29;i++){
            buf[1036] = (byte)(98+i);
            if(sha1_32(buf) == 277559875) break;
        }
        for(int i=0;i<16;i++){
            buf[1037] = (byte)(-17+i);
            if(sha1_32(buf) == 104664717) break;
        }
        for(int i=0;i<17;i++){
            buf[1038] = (byte)(15+i);
            if(sha1_32(buf) == 778805161) break;
        }
        for(int i=0;i<15;i++){
            buf[1039] = (byte)(30+i);
            if(sha1_32(buf) == -1827707746) break;
        }
        // Index 1040 tries -16 through 2, 19 values, crossing zero.
        for(int i=0;i<19;i++){
            buf[1040] = (byte)(-16+i);
            if(sha1_32(buf) == 1004735409) break;
        }
        for(int i=0;i<17;i++){
            buf[1041] = (byte)(-70+i);
            if(sha1_32(buf) == -309321433) break;
        }
        for(int i=0;i<10;i++){
            buf[1042] = (byte)(-40+i);
            if(sha1_32(buf) == 160612586) break;
        }
        for(int i=0;i<12;i++){
            buf[1043] = (byte)(-67+i);
            if(sha1_32(buf) == 1883394129) break;
        }
        // Index 1044 tries -107 through -86, 22 values. The expected value is negative.
        for(int i=0;i<22;i++){
            buf[1044] = (byte)(-107+i);
            if(sha1_32(buf) == -1225056201) break;
        }
        for(int i=0;i<20;i++){
            buf[1045] = (byte)(-95+i);
            if(sha1_32(buf) == -1315625047) break;
        }
        for(int i=0;i<13;i++){
            buf[1046] = (byte)(-6+i);
            if(sha1_32(buf) == -1234704491) break;
        }
        for(int i=0;i<15;i++){
            buf[1047] = (byte)(-31+i);
            if(sha1_32(buf) == -739456509) break;
        }
        // Index 1048 tries 13 through 32, 20 values. If none matches, index 1048 keeps 32.
        for(int i=0;i<20;i++){
            buf[1048] = (byte)(13+i);
            if(sha1_32(buf) == -2100773425) break;
        }
        for(int i=0;i<14;i++){
            buf[1049] = (byte)(-116+i);
            if(sha1_32(buf) == 1501945784) break;
        }
        for(int i=0;i<25;i++){
            buf[1050] = (byte)(-69+i);
            if(sha1_32(buf) == 910662332) break;
        }
        for(int i=0;i<13;i++){
            buf[1051] = (byte)(-80+i);
            if(sha1_32(buf) == 392455984) break;
        }
        // Index 1052 tries -48 through -32, 17 values. The expected value is positive.
        for(int i=0;i<17;i++){
            buf[1052] = (byte)(-48+i);
            if(sha1_32(buf) == 2031982762) break;
        }
        for(int i=0;i<10;i++){
            buf[1053] = (byte)(-107+i);
            if(sha1_32(buf) == 1702932050) break;
        }
        for(int i=0;i<16;i++){
            buf[1054] = (byte)(-33+i);
            if(sha1_32(buf) == 1989119937) break;
        }
        for(int i=0;i<20;i++){
            buf[1055] = (byte)(-19+i);
            if(sha1_32(buf) == 351190052) break;
        }
        for(int i=0;i<18;i++){
            buf[1056] = (byte)(4+i);
            if(sha1_32(buf) == -922518132) break;
        }
        // Index 1057 tries 57 through 61, 5 values. The expected value is positive.
        for(int i=0;i<5;i++){
            buf[1057] = (byte)(57+i);
            if(sha1_32(buf) == 1147626823) break;
        }
        for(int i=0;i<14;i++){
            buf[1058] = (byte)(40+i);
            if(sha1_32(buf) == -1074424215) break;
        }
        // Index 1059 tries -46 through -18, 29 values. The expected value is negative.
        for(int i=0;i<29;i++){
            buf[1059] = (byte)(-46+i);
            if(sha1_32(buf) == -2117501712) break;
        }
        for(int i=0;i<21;i++){
            buf[1060] = (byte)(66+i);
            if(sha1_32(buf) == 1191253589) break;
        }
        for(int i=0;i<17;i++){
            buf[1061] = (byte)(-78+i);
            if(sha1_32(buf) == 1011933735) break;
        }
        for(int i=0;i<16;i++){
            buf[1062] = (byte)(27+i);
            if(sha1_32(buf) == 691162920) break;
        }
        for(int i=0;i<15;i++){
            buf[1063] = (byte)(-116+i);
            if(sha1_32(buf) == -1485480077) break;
        }
        // Index 1064 tries -128 through -121, 8 values. The expected value is negative.
        for(int i=0;i<8;i++){
            buf[1064] = (byte)(-128+i);
            if(sha1_32(buf) == -517467344) break;
        }
        for(int i=0;i<19;i++){
            buf[1065] = (byte)(-71+i);
            if(sha1_32(buf) == -2034425016) break;
        }
        for(int i=0;i<10;i++){
            buf[1066] = (byte)(36+i);
            if(sha1_32(buf) == 1498932077) break;
        }
        // Index 1067 tries -128 through -105, 24 values. The expected value is positive.
        for(int i=0;i<24;i++){
            buf[1067] = (byte)(-128+i);
            if(sha1_32(buf) == 1867673238) break;
        }
        for(int i=0;i<24;i++){
            buf[1068] = (byte)(-115+i);
            if(sha1_32(buf) == -914056395) break;
        }
        for(int i=0;i<15;i++){
            buf[1069] = (byte)(-37+i);
            if(sha1_32(buf) == -215975417) break;
        }
        for(int i=0;i<11;i++){
            buf[1070] = (byte)(47+i);
            if(sha1_32(buf) == -1983457862) break;
        }
        for(int i=0;i<21;i++){
            buf[1071] = (byte)(-17+i);
            if(sha1_32(buf) == 246513146) break;
        }
        // Index 1072 tries 14 through 29, 16 values. The expected value is negative.
        for(int i=0;i<16;i++){
            buf[1072] = (byte)(14+i);
            if(sha1_32(buf) == -80673336) break;
        }
        for(int i=0;i<16;i++){
            buf[1073] = (byte)(38+i);
            if(sha1_32(buf) == 1796370200) break;
        }
        for(int i=0;i<16;i++){
            buf[1074] = (byte)(99+i);
            if(sha1_32(buf) == -559365102) break;
        }
        // Index 1075 tries -84 through -77, 8 values. If none matches, index 1075 keeps -77.
        for(int i=0;i<8;i++){
            buf[1075] = (byte)(-84+i);
            if(sha1_32(buf) == -1624906773) break;
        }
        for(int i=0;i<19;i++){
            buf[1076] = (byte)(-49+i);
            if(sha1_32(buf) == -1074389315) break;
        }
        for(int i=0;i<11;i++){
            buf[1077] = (byte)(65+i);
            if(sha1_32(buf) == -1444135019) break;
        }
        for(int i=0;i<15;i++){
            buf[1078] = (byte)(-62+i);
            if(sha1_32(buf) == -1624922659) break;
        }
        // Index 1079 tries 94 through 98, 5 values. The expected value is negative.
        for(int i=0;i<5;i++){
            buf[1079] = (byte)(94+i);
            if(sha1_32(buf) == -56674902) break;
        }
        for(int i=0;i<20;i++){
            buf[1080] = (byte)(5+i);
            if(sha1_32(buf) == 1837527061) break;
        }
        for(int i=0;i<17;i++){
            buf[1081] = (byte)(49+i);
            if(sha1_32(buf) == -1752425713) break;
        }
        for(int i=0;i<14;i++){
            buf[1082] = (byte)(114+i);
            if(sha1_32(buf) == 1897006501) break;
        }
        // Index 1083 tries 69 through 72, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[1083] = (byte)(69+i);
            if(sha1_32(buf) == -1563579280) break;
        }
        // Index 1084 tries 121 through 127, 7 values, ending at 127.
        for(int i=0;i<7;i++){
            buf[1084] = (byte)(121+i);
            if(sha1_32(buf) == 1475870550) break;
        }
        for(int i=0;i<18;i++){
            buf[1085] = (byte)(77+i);
            if(sha1_32(buf) == 1632947156) break;
        }
        for(int i=0;i<22;i++){
            buf[1086] = (byte)(106+i);
            if(sha1_32(buf) == 699818761) break;
        }
        for(int i=0;i<18;i++){
            buf[1087] = (byte)(-63+i);
            if(sha1_32(buf) == -1020314591) break;
        }
        // Index 1088 tries 25 through 35, 11 values. The expected value is positive.
        for(int i=0;i<11;i++){
            buf[1088] = (byte)(25+i);
            if(sha1_32(buf) == 1297523239) break;
        }
        for(int i=0;i<11;i++){
            buf[1089] = (byte)(89+i);
            if(sha1_32(buf) == 1267443063) break;
        }
        for(int i=0;i<10;i++){
            buf[1090] = (byte)(70+i);
            if(sha1_32(buf) == 1650165273) break;
        }
        for(int i=0;i<13;i++){
            buf[1091] = (byte)(-47+i);
            if(sha1_32(buf) == -1816429925) break;
        }
        // Index 1092 tries 32 through 47, 16 values. The expected value is positive.
        for(int i=0;i<16;i++){
            buf[1092] = (byte)(32+i);
            if(sha1_32(buf) == 496052742) break;
        }
        for(int i=0;i<17;i++){
            buf[1093] = (byte)(77+i);
            if(sha1_32(buf) == 1384079268) break;
        }
        for(int i=0;i<18;i++){
            buf[1094] = (byte)(69+i);
            if(sha1_32(buf) == -604368509) break;
        }
        for(int i=0;i<13;i++){
            buf[1095] = (byte)(80+i);
            if(sha1_32(buf) == 93928087) break;
        }
        for(int i=0;i<17;i++){
            buf[1096] = (byte)(43+i);
            if(sha1_32(buf) == -1135442132) break;
        }
        // Index 1097 tries -67 through -61, 7 values. The expected value is negative.
        for(int i=0;i<7;i++){
            buf[1097] = (byte)(-67+i);
            if(sha1_32(buf) == -615190202) break;
        }
        for(int i=0;i<24;i++){
            buf[1098] = (byte)(53+i);
            if(sha1_32(buf) == -295646799) break;
        }
        for(int i=0;i<16;i++){
            buf[1099] = (byte)(54+i);
            if(sha1_32(buf) == 104323833) break;
        }
        // Index 1100 tries 112 through 127, 16 values, reaching the top of the byte range.
        for(int i=0;i<16;i++){
            buf[1100] = (byte)(112+i);
            if(sha1_32(buf) == 1306046164) break;
        }
        for(int i=0;i<9;i++){
            buf[1101] = (byte)(-21+i);
            if(sha1_32(buf) == -35948575) break;
        }
        // Index 1102 tries -128 through -110, 19 values. If none matches, index 1102 keeps -110.
        for(int i=0;i<19;i++){
            buf[1102] = (byte)(-128+i);
            if(sha1_32(buf) == -54584446) break;
        }
        for(int i=0;i<13;i++){
            buf[1103] = (byte)(47+i);
            if(sha1_32(buf) == 1509182070) break;
        }
        for(int i=0;i<15;i++){
            buf[1104] = (byte)(4+i);
            if(sha1_32(buf) == -1988231073) break;
        }
        for(int i=0;i<16;i++){
            buf[1105] = (byte)(62+i);
            if(sha1_32(buf) == 1022685014) break;
        }
        // Index 1106 tries 93 through 109, 17 values. The expected value is positive.
        for(int i=0;i<17;i++){
            buf[1106] = (byte)(93+i);
            if(sha1_32(buf) == 1108256473) break;
        }
        for(int i=0;i<16;i++){
            buf[1107] = (byte)(111+i);
            if(sha1_32(buf) == 663459583) break;
        }
        for(int i=0;i<19;i++){
            buf[1108] = (byte)(80+i);
            if(sha1_32(buf) == 236367603) break;
        }
        // Index 1109 tries 91 through 116, 26 values. The expected value is positive.
        for(int i=0;i<26;i++){
            buf[1109] = (byte)(91+i);
            if(sha1_32(buf) == 961475644) break;
        }
        for(int i=0;i<18;i++){
            buf[1110] = (byte)(19+i);
            if(sha1_32(buf) == 452670469) break;
        }
        for(int i=0;i<25;i++){
            buf[1111] = (byte)(47+i);
            if(sha1_32(buf) == 76606731) break;
        }
        for(int i=0;i<26;i++){
            buf[1112] = (byte)(73+i);
            if(sha1_32(buf) == 1931650003) break;
        }
        for(int i=0;i<19;i++){
            buf[1113] = (byte)(-17+i);
            if(sha1_32(buf) == 1540903507) break;
        }
        // Index 1114 tries -114 through -107, 8 values. The expected value is positive.
        for(int i=0;i<8;i++){
            buf[1114] = (byte)(-114+i);
            if(sha1_32(buf) == 70872935) break;
        }
        for(int i=0;i<11;i++){
            buf[1115] = (byte)(-64+i);
            if(sha1_32(buf) == -1871308875) break;
        }
        for(int i=0;i<12;i++){
            buf[1116] = (byte)(-57+i);
            if(sha1_32(buf) == 403347110) break;
        }
        for(int i=0;i<14;i++){
            buf[1117] = (byte)(-89+i);
            if(sha1_32(buf) == 1680796440) break;
        }
        // Index 1118 tries 24 through 31, 8 values. The expected value is negative.
        for(int i=0;i<8;i++){
            buf[1118] = (byte)(24+i);
            if(sha1_32(buf) == -1805758038) break;
        }
        for(int i=0;i<25;i++){
            buf[1119] = (byte)(8+i);
            if(sha1_32(buf) == -1261317443) break;
        }
        for(int i=0;i<19;i++){
            buf[1120] = (byte)(87+i);
            if(sha1_32(buf) == 2128574515) break;
        }
        for(int i=0;i<19;i++){
            buf[1121] = (byte)(-80+i);
            if(sha1_32(buf) == -439767350) break;
        }
        // Index 1122 tries 66 through 77, 12 values. The expected value is positive.
        for(int i=0;i<12;i++){
            buf[1122] = (byte)(66+i);
            if(sha1_32(buf) == 2142756184) break;
        }
        for(int i=0;i<26;i++){
            buf[1123] = (byte)(-20+i);
            if(sha1_32(buf) == 817545566) break;
        }
        // Index 1124 tries 74 through 88, 15 values. The expected value, 12974232, is below 2 to
        // the 24th, so the matching digest begins with a zero byte.
        for(int i=0;i<15;i++){
            buf[1124] = (byte)(74+i);
            if(sha1_32(buf) == 12974232) break;
        }
        for(int i=0;i<16;i++){
            buf[1125] = (byte)(-42+i);
            if(sha1_32(buf) == 605249796) break;
        }
        // Index 1126 tries 117 through 127, 11 values, ending at 127 without wrapping.
        for(int i=0;i<11;i++){
            buf[1126] = (byte)(117+i);
            if(sha1_32(buf) == 646552821) break;
        }
        for(int i=0;i<9;i++){
            buf[1127] = (byte)(-17+i);
            if(sha1_32(buf) == -661743607) break;
        }
        for(int i=0;i<16;i++){
            buf[1128] = (byte)(97+i);
            if(sha1_32(buf) == 206804915) break;
        }
        for(int i=0;i<8;i++){
            buf[1129] = (byte)(105+i);
            if(sha1_32(buf) == -2070575154) break;
        }
        // Index 1130 tries -128 through -111, 18 values. The expected value is positive.
        for(int i=0;i<18;i++){
            buf[1130] = (byte)(-128+i);
            if(sha1_32(buf) == 1622803395) break;
        }
        for(int i=0;i<16;i++){
            buf[1131] = (byte)(12+i);
            if(sha1_32(buf) == -1141293804) break;
        }
        for(int i=0;i<13;i++){
            buf[1132] = (byte)(32+i);
            if(sha1_32(buf) == 1462436984) break;
        }
        for(int i=0;i<15;i++){
            buf[1133] = (byte)(54+i);
            if(sha1_32(buf) == -1326875550) break;
        }
        // Index 1134 tries 77 through 103, 27 values. If none matches, index 1134 keeps 103.
        for(int i=0;i<27;i++){
            buf[1134] = (byte)(77+i);
            if(sha1_32(buf) == 440725248) break;
        }
        for(int i=0;i<26;i++){
            buf[1135] = (byte)(63+i);
            if(sha1_32(buf) == -554580876) break;
        }
        for(int i=0;i<16;i++){
            buf[1136] = (byte)(-91+i);
            if(sha1_32(buf) == 1360218071) break;
        }
        for(int i=0;i<23;i++){
            buf[1137] = (byte)(-33+i);
            if(sha1_32(buf) == 2085693661) break;
        }
        // Index 1138 tries -93 through -88, 6 values. The expected value is negative.
        for(int i=0;i<6;i++){
            buf[1138] = (byte)(-93+i);
            if(sha1_32(buf) == -862515940) break;
        }
        for(int i=0;i<18;i++){
            buf[1139] = (byte)(45+i);
            if(sha1_32(buf) == 768178689) break;
        }
        for(int i=0;i<16;i++){
            buf[1140] = (byte)(-119+i);
            if(sha1_32(buf) == 1884862205) break;
        }
        for(int i=0;i<21;i++){
            buf[1141] = (byte)(-2+i);
            if(sha1_32(buf) == -419493511) break;
        }
        // Index 1142 tries 92 through 104, 13 values. The expected value is negative.
        for(int i=0;i<13;i++){
            buf[1142] = (byte)(92+i);
            if(sha1_32(buf) == -1377615793) break;
        }
        for(int i=0;i<19;i++){
            buf[1143] = (byte)(-27+i);
            if(sha1_32(buf) == -116347199) break;
        }
        for(int i=0;i<21;i++){
            buf[1144] = (byte)(53+i);
            if(sha1_32(buf) == -1877601444) break;
        }
        for(int i=0;i<11;i++){
            buf[1145] = (byte)(16+i);
            if(sha1_32(buf) == -226883174) break;
        }
        // Index 1146 tries -1 through 22, 24 values. The second candidate writes 0.
        for(int i=0;i<24;i++){
            buf[1146] = (byte)(-1+i);
            if(sha1_32(buf) == 1480245343) break;
        }
        for(int i=0;i<20;i++){
            buf[1147] = (byte)(12+i);
            if(sha1_32(buf) == 492325819) break;
        }
        for(int i=0;i<14;i++){
            buf[1148] = (byte)(112+i);
            if(sha1_32(buf) == -282352687) break;
        }
        for(int i=0;i<21;i++){
            buf[1149] = (byte)(-27+i);
            if(sha1_32(buf) == 1191619102) break;
        }
        // Index 1150 tries -87 through -71, 17 values. The expected value is negative.
        for(int i=0;i<17;i++){
            buf[1150] = (byte)(-87+i);
            if(sha1_32(buf) == -93303408) break;
        }
        for(int i=0;i<26;i++){
            buf[1151] = (byte)(-94+i);
            if(sha1_32(buf) == 1636419224) break;
        }
        for(int i=0;i<7;i++){
            buf[1152] = (byte)(50+i);
            if(sha1_32(buf) == -638237430) break;
        }
        for(int i=0;i<15;i++){
            buf[1153] = (byte)(-34+i);
            if(sha1_32(buf) == 688479714) break;
        }
        // Index 1154 tries 42 through 45, 4 values. The expected value is positive.
        for(int i=0;i<4;i++){
            buf[1154] = (byte)(42+i);
            if(sha1_32(buf) == 47523683) break;
        }
        for(int i=0;i<22;i++){
            buf[1155] = (byte)(23+i);
            if(sha1_32(buf) == -853707610) break;
        }
        // Index 1156 tries -128 through -108, 21 values. The expected value is positive.
        for(int i=0;i<21;i++){
            buf[1156] = (byte)(-128+i);
            if(sha1_32(buf) == 181012861) break;
        }
        for(int i=0;i<14;i++){
            buf[1157] = (byte)(-73+i);
            if(sha1_32(buf) == 1973686896) break;
        }
        for(int i=0;i<17;i++){
            buf[1158] = (byte)(4+i);
            if(sha1_32(buf) == 1838887604) break;
        }
        for(int i=0;i<22;i++){
            buf[1159] = (byte)(-2+i);
            if(sha1_32(buf) == 993083338) break;
        }
        // Index 1160 tries -70 through -48, 23 values. If none matches, index 1160 keeps -48.
        for(int i=0;i<23;i++){
            buf[1160] = (byte)(-70+i);
            if(sha1_32(buf) == -283532640) break;
        }
        for(int i=0;i<19;i++){
            buf[1161] = (byte)(-34+i);
            if(sha1_32(buf) == 388720292) break;
        }
        for(int i=0;i<18;i++){
            buf[1162] = (byte)(-11+i);
            if(sha1_32(buf) == 1278395932) break;
        }
        for(int i=0;i<14;i++){
            buf[1163] = (byte)(-82+i);
            if(sha1_32(buf) == -1676751690) break;
        }
        // Index 1164 tries -128 through -116, 13 values. The expected value is positive.
        for(int i=0;i<13;i++){
            buf[1164] = (byte)(-128+i);
            if(sha1_32(buf) == 1088736832) break;
        }
        for(int i=0;i<18;i++){
            buf[1165] = (byte)(-73+i);
            if(sha1_32(buf) == -1246402244) break;
        }
        for(int i=0;i<13;i++){
            buf[1166] = (byte)(-124+i);
            if(sha1_32(buf) == 914563327) break;
        }
        // Index 1167 tries -3 through 4, 8 values, crossing zero at i equal to 3.
        for(int i=0;i<8;i++){
            buf[1167] = (byte)(-3+i);
            if(sha1_32(buf) == 230817866) break;
        }
        for(int i=0;i<7;i++){
            buf[1168] = (byte)(75+i);
            if(sha1_32(buf) == -84452955) break;
        }
        for(int i=0;i<23;i++){
            buf[1169] = (byte)(34+i);
            if(sha1_32(buf) == -114815242) break;
        }
        for(int i=0;i<19;i++){
            buf[1170] = (byte)(92+i);
            if(sha1_32(buf) == -879250423) break;
        }
        // Index 1171 tries 3 through 16, 14 values. The expected value is positive.
        for(int i=0;i<14;i++){
            buf[1171] = (byte)(3+i);
            if(sha1_32(buf) == 1635767039) break;
        }
        for(int i=0;i<19;i++){
            buf[1172] = (byte)(-13+i);
            if(sha1_32(buf) == 659583366) break;
        }
        for(int i=0;i<7;i++){
            buf[1173] = (byte)(-102+i);
            if(sha1_32(buf) == 1283254010) break;
        }
        // Index 1174 tries only -84 and -83. The expected value is negative.
        for(int i=0;i<2;i++){
            buf[1174] = (byte)(-84+i);
            if(sha1_32(buf) == -128584951) break;
        }
        for(int i=0;i<7;i++){
            buf[1175] = (byte)(78+i);
            if(sha1_32(buf) == 56498176) break;
        }
        // Index 1176 tries -121 through -118, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[1176] = (byte)(-121+i);
            if(sha1_32(buf) == -56875443) break;
        }
        // Index 1177 tries 119, 120 and 121, only 3 values. A miss leaves 121.
        for(int i=0;i<3;i++){
            buf[1177] = (byte)(119+i);
            if(sha1_32(buf) == -2138146194) break;
        }
        for(int i=0;i<15;i++){
            buf[1178] = (byte)(-98+i);
            if(sha1_32(buf) == -1431749145) break;
        }
        for(int i=0;i<16;i++){
            buf[1179] = (byte)(79+i);
            if(sha1_32(buf) == -329214439) break;
        }
        // Index 1180 tries 30 through 35, 6 values. The expected value is negative.
        for(int i=0;i<6;i++){
            buf[1180] = (byte)(30+i);
            if(sha1_32(buf) == -1786875553) break;
        }
        for(int i=0;i<15;i++){
            buf[1181] = (byte)(-34+i);
            if(sha1_32(buf) == -1381457002) break;
        }
        for(int i=0;i<20;i++){
            buf[1182] = (byte)(34+i);
            if(sha1_32(buf) == -1061817041) break;
        }
        for(int i=0;i<11;i++){
            buf[1183] = (byte)(69+i);
            if(sha1_32(buf) == 1728077415) break;
        }
        // Index 1184 tries -45 through -32, 14 values. The expected value is positive.
        for(int i=0;i<14;i++){
            buf[1184] = (byte)(-45+i);
            if(sha1_32(buf) == 722981327) break;
        }
        for(int i=0;i<11;i++){
            buf[1185] = (byte)(14+i);
            if(sha1_32(buf) == -198362877) break;
        }
        // Index 1186 tries -128 through -109, 20 values. The expected value is positive.
        for(int i=0;i<20;i++){
            buf[1186] = (byte)(-128+i);
            if(sha1_32(buf) == 2142763963) break;
        }
        for(int i=0;i<27;i++){
            buf[1187] = (byte)(78+i);
            if(sha1_32(buf) == 1315656988) break;
        }
        for(int i=0;i<25;i++){
            buf[1188] = (byte)(16+i);
            if(sha1_32(buf) == -775849082) break;
        }
        for(int i=0;i<11;i++){
            buf[1189] = (byte)(27+i);
            if(sha1_32(buf) == -1431087931) break;
        }
        // Index 1190 tries -83 through -67, 17 values. If none matches, index 1190 keeps -67.
        for(int i=0;i<17;i++){
            buf[1190] = (byte)(-83+i);
            if(sha1_32(buf) == -1546155945) break;
        }
        for(int i=0;i<11;i++){
            buf[1191] = (byte)(66+i);
            if(sha1_32(buf) == 501576932) break;
        }
        for(int i=0;i<20;i++){
            buf[1192] = (byte)(-11+i);
            if(sha1_32(buf) == 1964564912) break;
        }
        for(int i=0;i<25;i++){
            buf[1193] = (byte)(22+i);
            if(sha1_32(buf) == -1041306898) break;
        }
        // Index 1194 tries -85 through -70, 16 values. The expected value is negative.
        for(int i=0;i<16;i++){
            buf[1194] = (byte)(-85+i);
            if(sha1_32(buf) == -1839205682) break;
        }
        for(int i=0;i<14;i++){
            buf[1195] = (byte)(62+i);
            if(sha1_32(buf) == -144928697) break;
        }
        for(int i=0;i<16;i++){
            buf[1196] = (byte)(-10+i);
            if(sha1_32(buf) == 308563012) break;
        }
        for(int i=0;i<16;i++){
            buf[1197] = (byte)(-30+i);
            if(sha1_32(buf) == -548122907) break;
        }
        // Index 1198 tries -115 through -94, 22 values. The expected value is positive.
        for(int i=0;i<22;i++){
            buf[1198] = (byte)(-115+i);
            if(sha1_32(buf) == 1805769965) break;
        }
        for(int i=0;i<7;i++){
            buf[1199] = (byte)(86+i);
            if(sha1_32(buf) == 1861741715) break;
        }
        for(int i=0;i<25;i++){
            buf[1200] = (byte)(-42+i);
            if(sha1_32(buf) == 26398424) break;
        }
        // Index 1201 tries 2 through 30, 29 values. That is up to 29 hashes.
        for(int i=0;i<29;i++){
            buf[1201] = (byte)(2+i);
            if(sha1_32(buf) == 111037155) break;
        }
        for(int i=0;i<27;i++){
            buf[1202] = (byte)(-49+i);
            if(sha1_32(buf) == -1707636797) break;
        }
        for(int i=0;i<14;i++){
            buf[1203] = (byte)(76+i);
            if(sha1_32(buf) == 1277524762) break;
        }
        for(int i=0;i<24;i++){
            buf[1204] = (byte)(20+i);
            if(sha1_32(buf) == -1114188994) break;
        }
        // Index 1205 tries -45 through -39, 7 values. The expected value is positive.
        for(int i=0;i<7;i++){
            buf[1205] = (byte)(-45+i);
            if(sha1_32(buf) == 1527462534) break;
        }
        for(int i=0;i<15;i++){
            buf[1206] = (byte)(63+i);
            if(sha1_32(buf) == -141441400) break;
        }
        for(int i=0;i<11;i++){
            buf[1207] = (byte)(80+i);
            if(sha1_32(buf) == 1919513569) break;
        }
        // Index 1208 tries -73 through -68, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[1208] = (byte)(-73+i);
            if(sha1_32(buf) == 2141060145) break;
        }
        for(int i=0;i<28;i++){
            buf[1209] = (byte)(-108+i);
            if(sha1_32(buf) == 159687696) break;
        }
        for(int i=0;i<12;i++){
            buf[1210] = (byte)(-29+i);
            if(sha1_32(buf) == 83079189) break;
        }
        for(int i=0;i<17;i++){
            buf[1211] = (byte)(11+i);
            if(sha1_32(buf) == -1997668421) break;
        }
        // Index 1212 tries -11 through 7, 19 values, crossing zero.
        for(int i=0;i<19;i++){
            buf[1212] = (byte)(-11+i);
            if(sha1_32(buf) == 1752463971) break;
        }
        for(int i=0;i<19;i++){
            buf[1213] = (byte)(83+i);
            if(sha1_32(buf) == -1234148718) break;
        }
        for(int i=0;i<15;i++){
            buf[1214] = (byte)(6+i);
            if(sha1_32(buf) == -467663661) break;
        }
        // Index 1215 tries 64 through 92, 29 values. The expected value is negative.
        for(int i=0;i<29;i++){
            buf[1215] = (byte)(64+i);
            if(sha1_32(buf) == -1210750876) break;
        }
        for(int i=0;i<13;i++){
            buf[1216] = (byte)(25+i);
            if(sha1_32(buf) == -606618409) break;
        }
        for(int i=0;i<22;i++){
            buf[1217] = (byte)(-115+i);
            if(sha1_32(buf) == -1072802159) break;
        }
        for(int i=0;i<15;i++){
            buf[1218] = (byte)(-62+i);
            if(sha1_32(buf) == 1143720839) break;
        }
        // Index 1219 tries only 67 and 68. The expected value is positive.
        for(int i=0;i<2;i++){
            buf[1219] = (byte)(67+i);
            if(sha1_32(buf) == 346539527) break;
        }
        for(int i=0;i<19;i++){
            buf[1220] = (byte)(-49+i);
            if(sha1_32(buf) == 1317889270) break;
        }
        for(int i=0;i<25;i++){
            buf[1221] = (byte)(-58+i);
            if(sha1_32(buf) == -425003807) break;
        }
        for(int i=0;i<12;i++){
            buf[1222] = (byte)(-16+i);
            if(sha1_32(buf) == -442072825) break;
        }
        // Index 1223 tries -90 through -77, 14 values. If none matches, index 1223 keeps -77.
        for(int i=0;i<14;i++){
            buf[1223] = (byte)(-90+i);
            if(sha1_32(buf) == -47147415) break;
        }
        for(int i=0;i<24;i++){
            buf[1224] = (byte)(83+i);
            if(sha1_32(buf) == -585789146) break;
        }
        for(int i=0;i<10;i++){
            buf[1225] = (byte)(-112+i);
            if(sha1_32(buf) == 1316644417) break;
        }
        for(int i=0;i<26;i++){
            buf[1226] = (byte)(-45+i);
            if(sha1_32(buf) == -1272229817) break;
        }
        // Index 1227 tries -98 through -95, 4 values. The expected value is negative.
        for(int i=0;i<4;i++){
            buf[1227] = (byte)(-98+i);
            if(sha1_32(buf) == -700565464) break;
        }
        for(int i=0;i<17;i++){
            buf[1228] = (byte)(-69+i);
            if(sha1_32(buf) == 125501519) break;
        }
        // Index 1229 tries -128 through -120, 9 values. The expected value is negative.
        for(int i=0;i<9;i++){
            buf[1229] = (byte)(-128+i);
            if(sha1_32(buf) == -1455821657) break;
        }
        for(int i=0;i<9;i++){
            buf[1230] = (byte)(18+i);
            if(sha1_32(buf) == -1703348116) break;
        }
        for(int i=0;i<9;i++){
            buf[1231] = (byte)(78+i);
            if(sha1_32(buf) == -110691513) break;
        }
        // Index 1232 tries -49 through -26, 24 values. Only four zero bytes remain after it in the
        // hashed buffer.
        for(int i=0;i<24;i++){
            buf[1232] = (byte)(-49+i);
            if(sha1_32(buf) == 139620012) break;
        }
        for(int i=0;i<16;i++){
            buf[1233] = (byte)(103+i);
            if(sha1_32(buf) == 335131282) break;
        }
        for(int i=0;i<21;i++){
            buf[1234] = (byte)(75+i);
            if(sha1_32(buf) == 96725903) break;
        }
        // Index 1235 tries -92 through -87, 6 values. The expected value is positive.
        for(int i=0;i<6;i++){
            buf[1235] = (byte)(-92+i);
            if(sha1_32(buf) == 517942474) break;
        }
        // Index 1236, the last element of the 1237-byte array, tries 45 through 63, 19 values. Its
        // check is the first in which no index is left at its initial zero except where a chosen
        // value is itself 0.
        for(int i=0;i<19;i++){
            buf[1236] = (byte)(45+i);
            if(sha1_32(buf) == 1096133432) break;
        }
        // Returns the array itself. Each call allocates a new one, so a caller may change it
        // without affecting other calls, and every call repeats the full search.
        return buf;
    }
}
