// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
