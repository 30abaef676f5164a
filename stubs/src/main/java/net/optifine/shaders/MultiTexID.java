// Stand-in for OptiFine inside the game: shaders off.
package net.optifine.shaders;

public class MultiTexID {
    public int base, norm, spec;

    public MultiTexID(int base, int norm, int spec) {
        this.base = base;
        this.norm = norm;
        this.spec = spec;
    }
}
