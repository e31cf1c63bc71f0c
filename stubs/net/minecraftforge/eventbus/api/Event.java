// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
