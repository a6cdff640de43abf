/* Stand-in (stubs/host) for FML's IModBusEvent: marks the events that a mod bus carries. */
package net.neoforged.fml.event;

public interface IModBusEvent {
}
