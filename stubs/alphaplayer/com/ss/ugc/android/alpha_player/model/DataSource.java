// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player): the video to play, a file name in a
// base directory for each orientation, with its scale type given as the ScaleType ordinal.
package com.ss.ugc.android.alpha_player.model;

import java.io.File;

public class DataSource {
    private String baseDir = "";
    private String portraitPath;
    private int portraitScaleType;
    private String landscapePath;
    private int landscapeScaleType;
    private boolean looping;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
        return this;
    }

    /** The same as setBaseDir. */
    public DataSource setBaseDir_2(String baseDir) {
        return setBaseDir(baseDir);
    }

    public DataSource setPortraitPath(String portraitPath, int scaleType) {
        this.portraitPath = baseDir + portraitPath;
        portraitScaleType = scaleType;
        return this;
    }

    public DataSource setLandscapePath(String landscapePath, int scaleType) {
        this.landscapePath = baseDir + landscapePath;
        landscapeScaleType = scaleType;
        return this;
    }

    public DataSource setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    /** The same as setLooping. */
    public DataSource setLooping_2(boolean looping) {
        return setLooping(looping);
    }

    public String getPath(boolean portrait) {
        return portrait ? portraitPath : landscapePath;
    }

    public ScaleType getScaleType(boolean portrait) {
        return ScaleType.values()[portrait ? portraitScaleType : landscapeScaleType];
    }

    public boolean isLooping() {
        return looping;
    }

    /** Valid when both orientations name a file that exists. */
    public boolean isValid() {
        return portraitPath != null && landscapePath != null
                && new File(portraitPath).isFile() && new File(landscapePath).isFile();
    }
}
