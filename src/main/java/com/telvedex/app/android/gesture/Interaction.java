/*
 * Holds one user or system interaction as a value: a link id, a kind (ACTION, REACTION or SYSTEM)
 * and a map of named parameters. copy and copy$default build modified instances, and equals and
 * hashCode compare all three fields. TrackingEvent embeds it.
 */
package com.telvedex.app.android.gesture;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Interaction {
    private final String linkId;

    public final String getLinkId() {
        return this.linkId;
    }

    private final InteractionType type;

    public final InteractionType getType() {
        return this.type;
    }

    private final Map<String, Object> parameters;

    public final Map<String, Object> getParameters() {
        return this.parameters;
    }

        /**
         * Rejects null for all three arguments, so the fields are never null.
         */
        public Interaction(String linkId, InteractionType type, Map<String, ? extends Object> parameters) {
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            this.linkId = linkId;
            this.type = type;
            // Keeps the caller's map reference. Later changes to that map show up in
            // getParameters, equals and hashCode.
            this.parameters = (Map)parameters;
        }

    /**
     * Each set mask bit keeps the existing value in place of the argument: bit 1 keeps linkId, bit
     * 2 keeps type, and bit 4 keeps parameters. For example, mask 5 keeps linkId and parameters
     * and takes the new type.
     */
    public static Interaction copy$default(Interaction interaction, String linkId, InteractionType type, Map parameters, int mask, Object o) {
        return interaction.copy((mask & 1) != 0 ? interaction.linkId : linkId, (mask & 2) != 0 ? interaction.type : type, (mask & 4) != 0 ? interaction.parameters : parameters);
    }

        public final Interaction copy (String linkId, InteractionType type, Map<String, ? extends Object> parameters) {
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            return new Interaction(linkId, type, parameters);
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof Interaction) {
                    Interaction that = (Interaction)other;
                    if(Intrinsics.areEqual(this.linkId, that.linkId) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.parameters, that.parameters)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String linkId = this.linkId;
            // The result equals (hash(linkId) * 31 + hash(type)) * 31 + hash(parameters), so all
            // three fields affect it, in that order.
            int result = (linkId != null?linkId.hashCode():0) * 31;
            InteractionType type = this.type;
            result = (result + (type != null?type.hashCode():0)) * 31;
            Map<String, Object> parameters = this.parameters;
            return result + (parameters != null?parameters.hashCode():0);
        }

        public String toString() {
            return "Interaction(linkId=" + this.linkId + ", type=" + this.type + ", parameters=" + this.parameters + ")";
        }

        public static enum InteractionType {
            ACTION,
            REACTION,
            SYSTEM
        }
    }
