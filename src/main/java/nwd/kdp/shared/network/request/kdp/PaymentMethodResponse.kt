package nwd.kdp.shared.network.request.kdp
